/*
 * Declares an empty final class with no fields or methods.
 */
package com.brameria.dzh;

public final class ReservedStub {
}
