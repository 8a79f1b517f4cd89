/*
 * Assigns each bindable property name in the app a fixed int id, which the Android data binding
 * library uses to say which property changed when a binding is notified. The class holds only
 * public static final int constants, with no methods or state. Because the values are compile-time
 * constants, Java inlines them into every class that reads them, so code compiled against one
 * numbering keeps the old numbers until it is rebuilt.
 */
package com.calverex.social.circle;

/**
 * A data binding framework generated
 * class containing constants that identify
 * each bindable field.
 *
 * Use {@link com.calverex.social.circle.BR#_all} to force refresh
 * of all bindings.
 */
public class BR {
  /**
   * Zero is reserved for the whole-object refresh, which is why real property ids start at 1 on
   * the next constant.
   */
  public final static int _all = 0;

  /**
   * Property ids run consecutively from 1 in the case-sensitive character order of the names, so
   * adding a name in the middle shifts every id after it by one.
   */
  public final static int accid = 1;

  public final static int account = 2;

  public final static int actionType = 3;

  public final static int address = 4;

  public final static int adm = 5;

  public final static int admin = 6;

  public final static int area = 7;

  public final static int avatar = 8;

  /**
   * Uppercase letters sort before lowercase, so bAlias (9) comes just before balance (10).
   */
  public final static int bAlias = 9;

  public final static int balance = 10;

  public final static int bankName = 11;

  public final static int bankPhone = 12;

  public final static int canDelete = 13;

  public final static int canReport = 14;

  public final static int canWithdraw = 15;

  public final static int cardNum = 16;

  public final static int circleNum = 17;

  public final static int circleNumber = 18;

  /**
   * circleNum, circleNumber and circleNumer are three separate ids (17, 18, 19), so a change
   * reported under one does not match a binding keyed on another.
   */
  public final static int circleNumer = 19;

  public final static int codeEnable = 20;

  public final static int commentCount = 21;

  public final static int content = 22;

  public final static int countNum = 23;

  public final static int create = 24;

  public final static int dateTime = 25;

  public final static int desc = 26;

  public final static int describes = 27;

  public final static int distance = 28;

  public final static int done = 29;

  public final static int enable = 30;

  public final static int expand = 31;

  public final static int filterTips = 32;

  public final static int friend = 33;

  /**
   * haedImg (34) and headImg (38) are likewise distinct ids, and the ordering puts hasImage,
   * hasTxt and hasVideo between them.
   */
  public final static int haedImg = 34;

  public final static int hasImage = 35;

  public final static int hasTxt = 36;

  public final static int hasVideo = 37;

  public final static int headImg = 38;

  public final static int icon = 39;

  public final static int id = 40;

  public final static int imgUrl = 41;

  public final static int imgUrls = 42;

  public final static int isLike = 43;

  public final static int item = 44;

  public final static int joined = 45;

  public final static int label = 46;

  public final static int labels = 47;

  public final static int like = 48;

  public final static int likeCount = 49;

  public final static int logo = 50;

  public final static int logoUrl = 51;

  public final static int lookCount = 52;

  public final static int mcount = 53;

  public final static int memCount = 54;

  public final static int momentCount = 55;

  /**
   * momentCount (55) and mommentCount (56) are separate ids as spelled, so they are not
   * interchangeable.
   */
  public final static int mommentCount = 56;

  public final static int money = 57;

  public final static int name = 58;

  public final static int newMommentCount = 59;

  public final static int nick = 60;

  public final static int nickName = 61;

  /**
   * nick, nickName and nickname get 60, 61 and 62, and nickName precedes nickname because the
   * capital N sorts first.
   */
  public final static int nickname = 62;

  public final static int oldPassWord = 63;

  public final static int password = 64;

  public final static int phone = 65;

  public final static int pic = 66;

  public final static int position = 67;

  public final static int progressCur = 68;

  public final static int progressMax = 69;

  public final static int pwd = 70;

  public final static int repwd = 71;

  public final static int reward = 72;

  public final static int rewarded = 73;

  public final static int scIcon = 74;

  public final static int schoolName = 75;

  public final static int score = 76;

  public final static int selected = 77;

  public final static int self = 78;

  public final static int sex = 79;

  public final static int sexImg = 80;

  public final static int sexStr = 81;

  public final static int showBottom = 82;

  public final static int showCY = 83;

  public final static int showDelete = 84;

  public final static int showDone = 85;

  public final static int showGLY = 86;

  public final static int showMultiImg = 87;

  public final static int showQZ = 88;

  public final static int showState = 89;

  public final static int showTop = 90;

  public final static int showTransManager = 91;

  public final static int showUrlTips = 92;

  public final static int showVideo = 93;

  public final static int sign = 94;

  public final static int state = 95;

  public final static int stateInfo = 96;

  public final static int str = 97;

  public final static int subComments = 98;

  public final static int subTitle = 99;

  public final static int ti = 100;

  public final static int time = 101;

  public final static int title = 102;

  public final static int type = 103;

  public final static int unitNum = 104;

  public final static int userName = 105;

  public final static int valid = 106;

  public final static int validCode = 107;

  public final static int validStr = 108;

  public final static int video = 109;

  public final static int videoBg = 110;

  public final static int videoUrl = 111;

  public final static int viewCtrl = 112;

  /**
   * The last and highest id is 113, which gives 114 constants including _all.
   */
  public final static int withdrawMoney = 113;
}
