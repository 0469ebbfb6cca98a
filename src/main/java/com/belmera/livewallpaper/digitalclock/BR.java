package com.belmera.livewallpaper.digitalclock;

/**
 * The ids of the variables that the app's layouts bind (written by the data binding compiler in
 * alphabetical order, 0 standing for all).
 */
public class BR {
  /**
   * Passing _all signals that every bound variable changed at once.
   */
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int clock = 2;

  public static final int item = 3;

  public static final int presenter = 4;
}
