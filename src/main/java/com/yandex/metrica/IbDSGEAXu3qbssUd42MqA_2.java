/*
 * Extends IReporter with two more methods, b and d, each taking a tag string and a message string.
 */
package com.yandex.metrica;

public interface IbDSGEAXu3qbssUd42MqA_2 extends IReporter {
  void b(String tag, String message);

  void d(String tag, String message);
}
