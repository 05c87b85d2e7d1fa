/*
 * Declares a public interface with no methods, so any class can implement it without adding code.
 */
package com.yandex.metrica;

public interface Gmj9T0m5_KeEdAyGdrx_2 {
}
