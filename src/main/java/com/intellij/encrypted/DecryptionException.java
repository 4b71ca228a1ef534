/*
 * Checked exception with no message or fields, signalling failed decryption.
 */
package com.intellij.encrypted;

public class DecryptionException extends Exception {}
