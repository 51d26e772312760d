/*
 * Integer ids of data binding variables and observable properties. _all is 0, and the other names
 * are numbered 1 to 74 in character order. Models pass these ids to notifyPropertyChanged, and
 * code passes them to a binding's setVariable to set the layout variable with that name.
 */
package com.pellemex;

public class BR {
  /**
   * Zero stands for every property: notifyChange and notifyPropertyChanged(_all) make bindings
   * re-read all of an object's values.
   */
  public static final int _all = 0;

  /**
   * Keeps its capital initial, which sorts before the lower-case names, so it takes id 1.
   */
  public static final int ReportViewModel = 1;

  public static final int accountGuid = 2;

  public static final int allSowarAdded = 3;

  public static final int appLanguage = 4;

  public static final int article = 5;

  public static final int ayah = 6;

  public static final int ayahNumber = 7;

  public static final int ayahRepetitionCount = 8;

  public static final int campaignBanner = 9;

  public static final int category = 10;

  public static final int chapter = 11;

  public static final int clickListener = 12;

  public static final int commentGuid = 13;

  public static final int commentsNumber = 14;

  public static final int commentsViewModel = 15;

  public static final int currentComment = 16;

  public static final int currentReply = 17;

  public static final int directionPosition = 18;

  public static final int downloadState = 19;

  public static final int fontControlViewModel = 20;

  public static final int fromAyahNumber = 21;

  public static final int fromPlayList = 22;

  public static final int fromReaders = 23;

  public static final int fromSurah = 24;

  public static final int imgUrl = 25;

  public static final int index = 26;

  public static final int isActive = 27;

  public static final int isChecked = 28;

  public static final int isComments = 29;

  public static final int isCurrentKhtmatSelected = 30;

  public static final int isExpected = 31;

  public static final int isFav = 32;

  public static final int isGold = 33;

  public static final int isKhatmaRunning = 34;

  public static final int isLinkedRepetitionEnabled = 35;

  public static final int isNameError = 36;

  /**
   * isNight and isNightMode are separate ids, and a binding reacts only to the one its layout
   * variable is named for.
   */
  public static final int isNight = 37;

  public static final int isNightMode = 38;

  public static final int isNotChecked = 39;

  public static final int isPlaying = 40;

  public static final int isRamadan = 41;

  public static final int isRunning = 42;

  public static final int isSelected = 43;

  public static final int isShowPlay = 44;

  public static final int isTablet = 45;

  public static final int isTestEnabled = 46;

  public static final int item = 47;

  public static final int khatmaRate = 48;

  public static final int lastPosition = 49;

  public static final int likesNumber = 50;

  public static final int lineVisibility = 51;

  /**
   * Calling setVariable with an id that the layout does not declare returns false and leaves the
   * binding unchanged.
   */
  public static final int mainViewModel = 52;

  public static final int oneSuraAdded = 53;

  public static final int onlyKhatma = 54;

  public static final int pageNo = 55;

  public static final int pauseLength = 56;

  public static final int position = 57;

  public static final int purchaseName = 58;

  public static final int quranPagesItemAdapterViewModel = 59;

  public static final int quranTextViewModel = 60;

  public static final int rangeRepetitionCount = 61;

  public static final int rate = 62;

  public static final int reader = 63;

  public static final int readerName = 64;

  public static final int repliesViewModel = 65;

  public static final int shareNumber = 66;

  public static final int showGoodBasketBanner = 67;

  public static final int step = 68;

  public static final int surah = 69;

  public static final int themeNumber = 70;

  public static final int toAyahNumber = 71;

  public static final int toSurah = 72;

  /**
   * viewModel and vm are distinct ids, so a model set under one name does not reach a layout that
   * expects the other.
   */
  public static final int viewModel = 73;

  public static final int vm = 74;
}
