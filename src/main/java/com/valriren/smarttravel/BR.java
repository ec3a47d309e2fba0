/*
 * Two fixed int ids with no other members: _all is 0 and vm is 1.
 */
package com.valriren.smarttravel;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
