/*
 * Declares the single binding variable id, 0, named _all.
 */
package com.s.letter.live.hd.wallpapers;

public class BR {
  public static final int _all = 0;
}
