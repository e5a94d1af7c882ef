package com.zt.sczs.home;

/**
 * Ids of the data binding variables of this module's layouts, used with setVariable and
 * notifyPropertyChanged. They follow the alphabetical order of the names, as the module's
 * DataBinderMapperImpl lists them; refer to these constants, never to the numbers.
 */
public class BR {
  /**
   * Id 0 signals that every property of an observable has changed.
   */
  public static final int _all = 0;

  public static final int background = 1;

  public static final int barColor = 2;

  public static final int blooddata = 3;

  public static final int bloodfat = 4;

  public static final int bmi = 5;

  public static final int data = 6;

  public static final int day = 7;

  public static final int dict = 8;

  public static final int doctor = 9;

  public static final int edit = 10;

  public static final int empty = 11;

  public static final int event = 12;

  public static final int foot = 13;

  public static final int havedata = 14;

  public static final int hind = 15;

  public static final int hr = 16;

  public static final int hr_exception_count = 17;

  public static final int isEmpty = 18;

  public static final int max_hr_time = 19;

  public static final int member = 20;

  public static final int min_hr_time = 21;

  public static final int month = 22;

  public static final int time = 23;

  public static final int title = 24;

  public static final int type = 25;

  public static final int uricacid = 26;

  public static final int user = 27;

  public static final int viewmodel = 28;
}
