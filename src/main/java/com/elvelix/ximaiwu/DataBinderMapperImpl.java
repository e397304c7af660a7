package com.elvelix.ximaiwu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.databinding.ActivityAboutUsBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityAddAddressBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityAddressListBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityAgreementBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityApplyBillBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityAuthBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityAwardRecordBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityAwardsSettingBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityBillCommitBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityBrownLogBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityChangeBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityChangePasswordBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityChangePlaceBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityChargeBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityChargeListBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityChooseLove2BindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityChooseLoveBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityChooseSizeBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityCollectBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityCustomerInfroBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityDemandListBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityDetail1BindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityDetailBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityDetailImageBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityDetailInfoBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityExtendServiceBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityFansBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityFeedbackBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityFocusBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityFocusPersonBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityForgetPasswordBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityHelpBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityHotRankGuessBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityHotRankListBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityHouseListBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityHouseTypeBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityInviteBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityInviteListBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityJobBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityLoginBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityLuckAwardBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityMainBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityMarkBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityMarkDetailBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityMenberCerterBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityMessageCenterBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityMinePublishBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityMyCustomerBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityNoticeContentBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityNoticeModuleBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityNoticeRegionBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityNoticesBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityOrderListBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPayLogBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPayPasswordBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPersonDetailBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPhoneFriendBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPubBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPubishFilmBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishChangeBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishChangePreviewBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishDemandBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishFilmPreviewBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishHouseBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishHousePreviewBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishJobBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishJobPreviewBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishPTBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishPTPreviewBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishServerBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityPublishServerPreviewBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityRegistBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityRouterBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityRunBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivitySeachPlaceBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivitySearchHistoryBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivitySearchRecommentBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivitySeePhoneBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityServerBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivitySetBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivitySocialNoticeDetailBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivitySocialNoticeEditBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivitySocialNoticesBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityUploadCertificateBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityWalletBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityWebBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityWelcomeBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityWithdrawAuthBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityWithdrawBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityWithdrawListBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityWithdrawResultBindingImpl;
import com.elvelix.ximaiwu.databinding.ActivityWithdrawSettingsBindingImpl;
import com.elvelix.ximaiwu.databinding.DialogBuyPhoneBindingImpl;
import com.elvelix.ximaiwu.databinding.DialogCallBindingImpl;
import com.elvelix.ximaiwu.databinding.DialogChooseTypeBindingImpl;
import com.elvelix.ximaiwu.databinding.DialogGetAwardBindingImpl;
import com.elvelix.ximaiwu.databinding.DialogPayBindingImpl;
import com.elvelix.ximaiwu.databinding.DialogPayPasswordBindingImpl;
import com.elvelix.ximaiwu.databinding.DialogPayPhoneBindingImpl;
import com.elvelix.ximaiwu.databinding.DialogPrivacyBindingImpl;
import com.elvelix.ximaiwu.databinding.DialogShowPhoneBindingImpl;
import com.elvelix.ximaiwu.databinding.DialogWithdrawProtocalBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentChargeCommentBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentChargeVipBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentFocusMyBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentFocusRecommendBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentHomeChangeBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentHomeFilmBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentHomeHouseBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentHomeJzBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentHomePtBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentHomeShfwBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentHotRankBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentIndexBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentKkBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentKkFocusBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentKkPublishBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentKkRankBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentKkTakePartBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentMemberPlusBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentMenberCommonBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentMineBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentOrderBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentPublishBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentSearchRecommentBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentSearchUserBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentServerBindingImpl;
import com.elvelix.ximaiwu.databinding.FragmentShopSearchBindingImpl;
import com.elvelix.ximaiwu.databinding.ItemHotRankBindingImpl;
import com.elvelix.ximaiwu.databinding.ItemHotRankListBindingImpl;
import com.elvelix.ximaiwu.databinding.LayoutOperationBindingImpl;
import com.elvelix.ximaiwu.databinding.LayoutRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, only static tables that are filled during class initialization and are
 * never written again by the code here, so every instance behaves the same. Adding a layout means
 * keeping five places in step: an import, a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper method for its group, and an entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 132 with no gaps, sorted by layout file name. 0 is never used,
   * because it is the value INTERNAL_LAYOUT_ID_LOOKUP returns for an id it does not hold, and
   * getDataBinder reads 0 as a layout this class does not handle. These are compile-time
   * constants, which is what lets them act as case labels in the helper switches; a computed value
   * here would not compile as a label.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 4;

  private static final int LAYOUT_ACTIVITYAPPLYBILL = 5;

  private static final int LAYOUT_ACTIVITYAUTH = 6;

  private static final int LAYOUT_ACTIVITYAWARDRECORD = 7;

  private static final int LAYOUT_ACTIVITYAWARDSSETTING = 8;

  private static final int LAYOUT_ACTIVITYBILLCOMMIT = 9;

  private static final int LAYOUT_ACTIVITYBROWNLOG = 10;

  /**
   * activity_change (11) comes before activity_change_password (12) and activity_change_place (13)
   * because a shorter name that is a prefix sorts first. The numbers follow the file names, not
   * the class names.
   */
  private static final int LAYOUT_ACTIVITYCHANGE = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPLACE = 13;

  private static final int LAYOUT_ACTIVITYCHARGE = 14;

  private static final int LAYOUT_ACTIVITYCHARGELIST = 15;

  private static final int LAYOUT_ACTIVITYCHOOSELOVE = 16;

  /**
   * Follows LAYOUT_ACTIVITYCHOOSELOVE because the file name activity_choose_love2 sorts after
   * activity_choose_love. The import list places ActivityChooseLove2BindingImpl first, so
   * class-name order is not the order to copy when inserting a layout.
   */
  private static final int LAYOUT_ACTIVITYCHOOSELOVE2 = 17;

  private static final int LAYOUT_ACTIVITYCHOOSESIZE = 18;

  private static final int LAYOUT_ACTIVITYCOLLECT = 19;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFRO = 20;

  private static final int LAYOUT_ACTIVITYDEMANDLIST = 21;

  private static final int LAYOUT_ACTIVITYDETAIL = 22;

  /**
   * '1' sorts before '_', so activity_detail1 (23) sits between activity_detail (22) and
   * activity_detail_image (24).
   */
  private static final int LAYOUT_ACTIVITYDETAIL1 = 23;

  private static final int LAYOUT_ACTIVITYDETAILIMAGE = 24;

  private static final int LAYOUT_ACTIVITYDETAILINFO = 25;

  private static final int LAYOUT_ACTIVITYEXTENDSERVICE = 26;

  private static final int LAYOUT_ACTIVITYFANS = 27;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 28;

  private static final int LAYOUT_ACTIVITYFOCUS = 29;

  private static final int LAYOUT_ACTIVITYFOCUSPERSON = 30;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 31;

  private static final int LAYOUT_ACTIVITYHELP = 32;

  private static final int LAYOUT_ACTIVITYHOTRANKGUESS = 33;

  private static final int LAYOUT_ACTIVITYHOTRANKLIST = 34;

  private static final int LAYOUT_ACTIVITYHOUSELIST = 35;

  private static final int LAYOUT_ACTIVITYHOUSETYPE = 36;

  private static final int LAYOUT_ACTIVITYINVITE = 37;

  private static final int LAYOUT_ACTIVITYINVITELIST = 38;

  private static final int LAYOUT_ACTIVITYJOB = 39;

  private static final int LAYOUT_ACTIVITYLOGIN = 40;

  private static final int LAYOUT_ACTIVITYLUCKAWARD = 41;

  private static final int LAYOUT_ACTIVITYMAIN = 42;

  private static final int LAYOUT_ACTIVITYMARK = 43;

  private static final int LAYOUT_ACTIVITYMARKDETAIL = 44;

  private static final int LAYOUT_ACTIVITYMENBERCERTER = 45;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 46;

  private static final int LAYOUT_ACTIVITYMINEPUBLISH = 47;

  private static final int LAYOUT_ACTIVITYMYCUSTOMER = 48;

  private static final int LAYOUT_ACTIVITYNOTICECONTENT = 49;

  /**
   * Last number in group 0: (50 - 1) / 50 = 0, so this layout is the final case of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYNOTICEMODULE = 50;

  /**
   * First number in group 1: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. If a
   * layout is inserted earlier in the sequence and every later number shifts up by one, this
   * layout becomes 52, activity_notice_module becomes 51, and that case has to move from helper 0
   * to helper 1.
   */
  private static final int LAYOUT_ACTIVITYNOTICEREGION = 51;

  private static final int LAYOUT_ACTIVITYNOTICES = 52;

  private static final int LAYOUT_ACTIVITYORDERLIST = 53;

  private static final int LAYOUT_ACTIVITYPAYLOG = 54;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD = 55;

  private static final int LAYOUT_ACTIVITYPERSONDETAIL = 56;

  private static final int LAYOUT_ACTIVITYPHONEFRIEND = 57;

  /**
   * activity_pub (58) sorts before activity_pubish_film (59), which sorts before the
   * activity_publish_ names, because 'i' comes before 'l'.
   */
  private static final int LAYOUT_ACTIVITYPUB = 58;

  private static final int LAYOUT_ACTIVITYPUBISHFILM = 59;

  private static final int LAYOUT_ACTIVITYPUBLISHCHANGE = 60;

  private static final int LAYOUT_ACTIVITYPUBLISHCHANGEPREVIEW = 61;

  private static final int LAYOUT_ACTIVITYPUBLISHDEMAND = 62;

  private static final int LAYOUT_ACTIVITYPUBLISHFILMPREVIEW = 63;

  private static final int LAYOUT_ACTIVITYPUBLISHHOUSE = 64;

  private static final int LAYOUT_ACTIVITYPUBLISHHOUSEPREVIEW = 65;

  private static final int LAYOUT_ACTIVITYPUBLISHJOB = 66;

  private static final int LAYOUT_ACTIVITYPUBLISHJOBPREVIEW = 67;

  /**
   * The constant drops the underscores of the file name activity_publish_p_t. The tag string
   * compared in its case keeps them, as "layout/activity_publish_p_t_0".
   */
  private static final int LAYOUT_ACTIVITYPUBLISHPT = 68;

  private static final int LAYOUT_ACTIVITYPUBLISHPTPREVIEW = 69;

  private static final int LAYOUT_ACTIVITYPUBLISHSERVER = 70;

  private static final int LAYOUT_ACTIVITYPUBLISHSERVERPREVIEW = 71;

  private static final int LAYOUT_ACTIVITYREGIST = 72;

  private static final int LAYOUT_ACTIVITYROUTER = 73;

  private static final int LAYOUT_ACTIVITYRUN = 74;

  private static final int LAYOUT_ACTIVITYSEACHPLACE = 75;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 76;

  private static final int LAYOUT_ACTIVITYSEARCHRECOMMENT = 77;

  private static final int LAYOUT_ACTIVITYSEEPHONE = 78;

  private static final int LAYOUT_ACTIVITYSERVER = 79;

  private static final int LAYOUT_ACTIVITYSET = 80;

  private static final int LAYOUT_ACTIVITYSOCIALNOTICEDETAIL = 81;

  private static final int LAYOUT_ACTIVITYSOCIALNOTICEEDIT = 82;

  private static final int LAYOUT_ACTIVITYSOCIALNOTICES = 83;

  private static final int LAYOUT_ACTIVITYUPLOADCERTIFICATE = 84;

  private static final int LAYOUT_ACTIVITYWALLET = 85;

  private static final int LAYOUT_ACTIVITYWEB = 86;

  private static final int LAYOUT_ACTIVITYWELCOME = 87;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 88;

  private static final int LAYOUT_ACTIVITYWITHDRAWAUTH = 89;

  private static final int LAYOUT_ACTIVITYWITHDRAWLIST = 90;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 91;

  private static final int LAYOUT_ACTIVITYWITHDRAWSETTINGS = 92;

  /**
   * Dialog layouts begin at 93 and straddle a group boundary: 93 to 100 are built in
   * internalGetViewDataBinding1, while 101 and 102 are built in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGBUYPHONE = 93;

  private static final int LAYOUT_DIALOGCALL = 94;

  private static final int LAYOUT_DIALOGCHOOSETYPE = 95;

  private static final int LAYOUT_DIALOGGETAWARD = 96;

  private static final int LAYOUT_DIALOGPAY = 97;

  private static final int LAYOUT_DIALOGPAYPASSWORD = 98;

  private static final int LAYOUT_DIALOGPAYPHONE = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the last layout served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGPRIVACY = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first layout served by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGSHOWPHONE = 101;

  private static final int LAYOUT_DIALOGWITHDRAWPROTOCAL = 102;

  /**
   * All fragment, item and layout_ entries (103 to 132) fall in group 2, because (103 - 1) / 50
   * and (132 - 1) / 50 both equal 2.
   */
  private static final int LAYOUT_FRAGMENTCHARGECOMMENT = 103;

  private static final int LAYOUT_FRAGMENTCHARGEVIP = 104;

  private static final int LAYOUT_FRAGMENTFOCUSMY = 105;

  private static final int LAYOUT_FRAGMENTFOCUSRECOMMEND = 106;

  private static final int LAYOUT_FRAGMENTHOMECHANGE = 107;

  private static final int LAYOUT_FRAGMENTHOMEFILM = 108;

  private static final int LAYOUT_FRAGMENTHOMEHOUSE = 109;

  private static final int LAYOUT_FRAGMENTHOMEJZ = 110;

  private static final int LAYOUT_FRAGMENTHOMEPT = 111;

  private static final int LAYOUT_FRAGMENTHOMESHFW = 112;

  private static final int LAYOUT_FRAGMENTHOTRANK = 113;

  private static final int LAYOUT_FRAGMENTINDEX = 114;

  private static final int LAYOUT_FRAGMENTKK = 115;

  private static final int LAYOUT_FRAGMENTKKFOCUS = 116;

  private static final int LAYOUT_FRAGMENTKKPUBLISH = 117;

  private static final int LAYOUT_FRAGMENTKKRANK = 118;

  private static final int LAYOUT_FRAGMENTKKTAKEPART = 119;

  private static final int LAYOUT_FRAGMENTMEMBERPLUS = 120;

  private static final int LAYOUT_FRAGMENTMENBERCOMMON = 121;

  private static final int LAYOUT_FRAGMENTMINE = 122;

  private static final int LAYOUT_FRAGMENTORDER = 123;

  private static final int LAYOUT_FRAGMENTPUBLISH = 124;

  private static final int LAYOUT_FRAGMENTSEARCHRECOMMENT = 125;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 126;

  private static final int LAYOUT_FRAGMENTSERVER = 127;

  private static final int LAYOUT_FRAGMENTSHOPSEARCH = 128;

  /**
   * The item_ and layout_ files sort after every fragment_ file, so they take the last four
   * numbers, 129 to 132.
   */
  private static final int LAYOUT_ITEMHOTRANK = 129;

  private static final int LAYOUT_ITEMHOTRANKLIST = 130;

  private static final int LAYOUT_LAYOUTOPERATION = 131;

  /**
   * The highest number and also the count of layouts here, which is why both lookup tables are
   * created with capacity 132. Group 2 can hold numbers up to 150. Number 151 would give (151 - 1)
   * / 50 = 3, which needs a fourth helper method and a case 3 in getDataBinder; without them
   * getDataBinder would return null for that layout.
   */
  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 132;

  /**
   * Translates an app layout resource id into a local number. SparseIntArray keeps its keys
   * sorted, finds them by binary search, and returns 0 from get for a key that was never put. The
   * capacity of 132 matches the number of puts below, so the backing arrays do not grow while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // Each put pairs an R.layout id with its local number. A layout left out here makes
    // getDataBinder return null for it even if a helper has a case for it. If two puts used the
    // same key, the later one would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_bill, LAYOUT_ACTIVITYAPPLYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_record, LAYOUT_ACTIVITYAWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_awards_setting, LAYOUT_ACTIVITYAWARDSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_commit, LAYOUT_ACTIVITYBILLCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brown_log, LAYOUT_ACTIVITYBROWNLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change, LAYOUT_ACTIVITYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_place, LAYOUT_ACTIVITYCHANGEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_list, LAYOUT_ACTIVITYCHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_love, LAYOUT_ACTIVITYCHOOSELOVE);
    // Pairs the file activity_choose_love2 with 17, matching the constant's place in file-name
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_love2, LAYOUT_ACTIVITYCHOOSELOVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_size, LAYOUT_ACTIVITYCHOOSESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_infro, LAYOUT_ACTIVITYCUSTOMERINFRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_list, LAYOUT_ACTIVITYDEMANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail1, LAYOUT_ACTIVITYDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_image, LAYOUT_ACTIVITYDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_info, LAYOUT_ACTIVITYDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extend_service, LAYOUT_ACTIVITYEXTENDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus, LAYOUT_ACTIVITYFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus_person, LAYOUT_ACTIVITYFOCUSPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_rank_guess, LAYOUT_ACTIVITYHOTRANKGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_rank_list, LAYOUT_ACTIVITYHOTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_list, LAYOUT_ACTIVITYHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_type, LAYOUT_ACTIVITYHOUSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_list, LAYOUT_ACTIVITYINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job, LAYOUT_ACTIVITYJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_luck_award, LAYOUT_ACTIVITYLUCKAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mark, LAYOUT_ACTIVITYMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mark_detail, LAYOUT_ACTIVITYMARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menber_certer, LAYOUT_ACTIVITYMENBERCERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_publish, LAYOUT_ACTIVITYMINEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_customer, LAYOUT_ACTIVITYMYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_content, LAYOUT_ACTIVITYNOTICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_module, LAYOUT_ACTIVITYNOTICEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_region, LAYOUT_ACTIVITYNOTICEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notices, LAYOUT_ACTIVITYNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_log, LAYOUT_ACTIVITYPAYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password, LAYOUT_ACTIVITYPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_detail, LAYOUT_ACTIVITYPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_friend, LAYOUT_ACTIVITYPHONEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pub, LAYOUT_ACTIVITYPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pubish_film, LAYOUT_ACTIVITYPUBISHFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_change, LAYOUT_ACTIVITYPUBLISHCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_change_preview, LAYOUT_ACTIVITYPUBLISHCHANGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_demand, LAYOUT_ACTIVITYPUBLISHDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_film_preview, LAYOUT_ACTIVITYPUBLISHFILMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_house, LAYOUT_ACTIVITYPUBLISHHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_house_preview, LAYOUT_ACTIVITYPUBLISHHOUSEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_job, LAYOUT_ACTIVITYPUBLISHJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_job_preview, LAYOUT_ACTIVITYPUBLISHJOBPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_p_t, LAYOUT_ACTIVITYPUBLISHPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_p_t_preview, LAYOUT_ACTIVITYPUBLISHPTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_server, LAYOUT_ACTIVITYPUBLISHSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_server_preview, LAYOUT_ACTIVITYPUBLISHSERVERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router, LAYOUT_ACTIVITYROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run, LAYOUT_ACTIVITYRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seach_place, LAYOUT_ACTIVITYSEACHPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_recomment, LAYOUT_ACTIVITYSEARCHRECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_phone, LAYOUT_ACTIVITYSEEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server, LAYOUT_ACTIVITYSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_notice_detail, LAYOUT_ACTIVITYSOCIALNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_notice_edit, LAYOUT_ACTIVITYSOCIALNOTICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_notices, LAYOUT_ACTIVITYSOCIALNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_certificate, LAYOUT_ACTIVITYUPLOADCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_auth, LAYOUT_ACTIVITYWITHDRAWAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_list, LAYOUT_ACTIVITYWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_settings, LAYOUT_ACTIVITYWITHDRAWSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_phone, LAYOUT_DIALOGBUYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call, LAYOUT_DIALOGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_type, LAYOUT_DIALOGCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_award, LAYOUT_DIALOGGETAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_password, LAYOUT_DIALOGPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_phone, LAYOUT_DIALOGPAYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_phone, LAYOUT_DIALOGSHOWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_protocal, LAYOUT_DIALOGWITHDRAWPROTOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_comment, LAYOUT_FRAGMENTCHARGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_vip, LAYOUT_FRAGMENTCHARGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_my, LAYOUT_FRAGMENTFOCUSMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_recommend, LAYOUT_FRAGMENTFOCUSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_change, LAYOUT_FRAGMENTHOMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_film, LAYOUT_FRAGMENTHOMEFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_house, LAYOUT_FRAGMENTHOMEHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_jz, LAYOUT_FRAGMENTHOMEJZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pt, LAYOUT_FRAGMENTHOMEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_shfw, LAYOUT_FRAGMENTHOMESHFW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_rank, LAYOUT_FRAGMENTHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kk, LAYOUT_FRAGMENTKK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kk_focus, LAYOUT_FRAGMENTKKFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kk_publish, LAYOUT_FRAGMENTKKPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kk_rank, LAYOUT_FRAGMENTKKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kk_take_part, LAYOUT_FRAGMENTKKTAKEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_plus, LAYOUT_FRAGMENTMEMBERPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menber_common, LAYOUT_FRAGMENTMENBERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish, LAYOUT_FRAGMENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_recomment, LAYOUT_FRAGMENTSEARCHRECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server, LAYOUT_FRAGMENTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_search, LAYOUT_FRAGMENTSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_rank, LAYOUT_ITEMHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_rank_list, LAYOUT_ITEMHOTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_operation, LAYOUT_LAYOUTOPERATION);
    // Last of the 132 puts. Its local number 132 belongs to group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
  }

  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // A number outside 1 to 50 matches no case and falls through to the null return at the end.
    // Every case block ends in a return or a throw, so no case can run on into the next one.
    switch(localizedLayoutId) {
      // Example: the tag "layout/activity_about_us_0" builds ActivityAboutUsBindingImpl. The tag
      // "layout/activity_agreement_0" on this path throws instead, even though that string is
      // valid for local number 4.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          // The binding receives the component passed into getDataBinder unchanged, together with
          // the view whose tag was just checked.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation, so a non-String tag
        // appears through its toString() value. IllegalArgumentException is unchecked, so it
        // reaches the caller of getDataBinder without being declared.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYBILL: {
        if ("layout/activity_apply_bill_0".equals(tag)) {
          return new ActivityApplyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAWARDRECORD: {
        if ("layout/activity_award_record_0".equals(tag)) {
          return new ActivityAwardRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_award_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAWARDSSETTING: {
        if ("layout/activity_awards_setting_0".equals(tag)) {
          return new ActivityAwardsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_awards_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLCOMMIT: {
        if ("layout/activity_bill_commit_0".equals(tag)) {
          return new ActivityBillCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWNLOG: {
        if ("layout/activity_brown_log_0".equals(tag)) {
          return new ActivityBrownLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brown_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGE: {
        if ("layout/activity_change_0".equals(tag)) {
          return new ActivityChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPLACE: {
        if ("layout/activity_change_place_0".equals(tag)) {
          return new ActivityChangePlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGE: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGELIST: {
        if ("layout/activity_charge_list_0".equals(tag)) {
          return new ActivityChargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELOVE: {
        if ("layout/activity_choose_love_0".equals(tag)) {
          return new ActivityChooseLoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_love is invalid. Received: " + tag);
      }
      // The expected tag keeps the digit from the file name, "activity_choose_love2", followed by
      // the "_0" suffix. A tag of "layout/activity_choose_love_0" lands on the case for number 16,
      // not this one.
      case  LAYOUT_ACTIVITYCHOOSELOVE2: {
        if ("layout/activity_choose_love2_0".equals(tag)) {
          return new ActivityChooseLove2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_love2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSESIZE: {
        if ("layout/activity_choose_size_0".equals(tag)) {
          return new ActivityChooseSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERINFRO: {
        if ("layout/activity_customer_infro_0".equals(tag)) {
          return new ActivityCustomerInfroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_infro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMANDLIST: {
        if ("layout/activity_demand_list_0".equals(tag)) {
          return new ActivityDemandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      // Like number 17, the digit belongs to the file name, so the tag is
      // "layout/activity_detail1_0" and not "layout/activity_detail_1".
      case  LAYOUT_ACTIVITYDETAIL1: {
        if ("layout/activity_detail1_0".equals(tag)) {
          return new ActivityDetail1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILIMAGE: {
        if ("layout/activity_detail_image_0".equals(tag)) {
          return new ActivityDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILINFO: {
        if ("layout/activity_detail_info_0".equals(tag)) {
          return new ActivityDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTENDSERVICE: {
        if ("layout/activity_extend_service_0".equals(tag)) {
          return new ActivityExtendServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extend_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANS: {
        if ("layout/activity_fans_0".equals(tag)) {
          return new ActivityFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOCUS: {
        if ("layout/activity_focus_0".equals(tag)) {
          return new ActivityFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOCUSPERSON: {
        if ("layout/activity_focus_person_0".equals(tag)) {
          return new ActivityFocusPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTRANKGUESS: {
        if ("layout/activity_hot_rank_guess_0".equals(tag)) {
          return new ActivityHotRankGuessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_rank_guess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTRANKLIST: {
        if ("layout/activity_hot_rank_list_0".equals(tag)) {
          return new ActivityHotRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSELIST: {
        if ("layout/activity_house_list_0".equals(tag)) {
          return new ActivityHouseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSETYPE: {
        if ("layout/activity_house_type_0".equals(tag)) {
          return new ActivityHouseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITELIST: {
        if ("layout/activity_invite_list_0".equals(tag)) {
          return new ActivityInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOB: {
        if ("layout/activity_job_0".equals(tag)) {
          return new ActivityJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUCKAWARD: {
        if ("layout/activity_luck_award_0".equals(tag)) {
          return new ActivityLuckAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_luck_award is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARK: {
        if ("layout/activity_mark_0".equals(tag)) {
          return new ActivityMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKDETAIL: {
        if ("layout/activity_mark_detail_0".equals(tag)) {
          return new ActivityMarkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mark_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENBERCERTER: {
        if ("layout/activity_menber_certer_0".equals(tag)) {
          return new ActivityMenberCerterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menber_certer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEPUBLISH: {
        if ("layout/activity_mine_publish_0".equals(tag)) {
          return new ActivityMinePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCUSTOMER: {
        if ("layout/activity_my_customer_0".equals(tag)) {
          return new ActivityMyCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICECONTENT: {
        if ("layout/activity_notice_content_0".equals(tag)) {
          return new ActivityNoticeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEMODULE: {
        if ("layout/activity_notice_module_0".equals(tag)) {
          return new ActivityNoticeModuleBindingImpl(component, view);
        }
        // Last case of group 0. Any change to the numbering must keep numbers 1 to 50, and only
        // those, in this switch.
        throw new IllegalArgumentException("The tag for activity_notice_module is invalid. Received: " + tag);
      }
    }
    // Reached only when the number is not one of this method's cases. getDataBinder passes only
    // numbers 1 to 50 here, and each of them has a case.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100, with the same tag rule and exception as
   * internalGetViewDataBinding0. It starts at activity_notice_region (51) and ends at
   * dialog_privacy (100).
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (51 - 1) / 50 = 1, so the first number of this group arrives here. The tag must be
      // "layout/activity_notice_region_0".
      case  LAYOUT_ACTIVITYNOTICEREGION: {
        if ("layout/activity_notice_region_0".equals(tag)) {
          return new ActivityNoticeRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICES: {
        if ("layout/activity_notices_0".equals(tag)) {
          return new ActivityNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYLOG: {
        if ("layout/activity_pay_log_0".equals(tag)) {
          return new ActivityPayLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPASSWORD: {
        if ("layout/activity_pay_password_0".equals(tag)) {
          return new ActivityPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONDETAIL: {
        if ("layout/activity_person_detail_0".equals(tag)) {
          return new ActivityPersonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEFRIEND: {
        if ("layout/activity_phone_friend_0".equals(tag)) {
          return new ActivityPhoneFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUB: {
        if ("layout/activity_pub_0".equals(tag)) {
          return new ActivityPubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pub is invalid. Received: " + tag);
      }
      // The tag string has to match the file name character for character, including its spelling,
      // since equals compares the whole string.
      case  LAYOUT_ACTIVITYPUBISHFILM: {
        if ("layout/activity_pubish_film_0".equals(tag)) {
          return new ActivityPubishFilmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pubish_film is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHCHANGE: {
        if ("layout/activity_publish_change_0".equals(tag)) {
          return new ActivityPublishChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHCHANGEPREVIEW: {
        if ("layout/activity_publish_change_preview_0".equals(tag)) {
          return new ActivityPublishChangePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_change_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHDEMAND: {
        if ("layout/activity_publish_demand_0".equals(tag)) {
          return new ActivityPublishDemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_demand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHFILMPREVIEW: {
        if ("layout/activity_publish_film_preview_0".equals(tag)) {
          return new ActivityPublishFilmPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_film_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHHOUSE: {
        if ("layout/activity_publish_house_0".equals(tag)) {
          return new ActivityPublishHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHHOUSEPREVIEW: {
        if ("layout/activity_publish_house_preview_0".equals(tag)) {
          return new ActivityPublishHousePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_house_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHJOB: {
        if ("layout/activity_publish_job_0".equals(tag)) {
          return new ActivityPublishJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHJOBPREVIEW: {
        if ("layout/activity_publish_job_preview_0".equals(tag)) {
          return new ActivityPublishJobPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_job_preview is invalid. Received: " + tag);
      }
      // The underscores the constant dropped reappear here: the expected tag is
      // "layout/activity_publish_p_t_0".
      case  LAYOUT_ACTIVITYPUBLISHPT: {
        if ("layout/activity_publish_p_t_0".equals(tag)) {
          return new ActivityPublishPTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_p_t is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHPTPREVIEW: {
        if ("layout/activity_publish_p_t_preview_0".equals(tag)) {
          return new ActivityPublishPTPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_p_t_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSERVER: {
        if ("layout/activity_publish_server_0".equals(tag)) {
          return new ActivityPublishServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_server is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSERVERPREVIEW: {
        if ("layout/activity_publish_server_preview_0".equals(tag)) {
          return new ActivityPublishServerPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_server_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGIST: {
        if ("layout/activity_regist_0".equals(tag)) {
          return new ActivityRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTER: {
        if ("layout/activity_router_0".equals(tag)) {
          return new ActivityRouterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_router is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRUN: {
        if ("layout/activity_run_0".equals(tag)) {
          return new ActivityRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_run is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEACHPLACE: {
        if ("layout/activity_seach_place_0".equals(tag)) {
          return new ActivitySeachPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seach_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRECOMMENT: {
        if ("layout/activity_search_recomment_0".equals(tag)) {
          return new ActivitySearchRecommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_recomment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEPHONE: {
        if ("layout/activity_see_phone_0".equals(tag)) {
          return new ActivitySeePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVER: {
        if ("layout/activity_server_0".equals(tag)) {
          return new ActivityServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_server is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALNOTICEDETAIL: {
        if ("layout/activity_social_notice_detail_0".equals(tag)) {
          return new ActivitySocialNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALNOTICEEDIT: {
        if ("layout/activity_social_notice_edit_0".equals(tag)) {
          return new ActivitySocialNoticeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_notice_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALNOTICES: {
        if ("layout/activity_social_notices_0".equals(tag)) {
          return new ActivitySocialNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADCERTIFICATE: {
        if ("layout/activity_upload_certificate_0".equals(tag)) {
          return new ActivityUploadCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWAUTH: {
        if ("layout/activity_withdraw_auth_0".equals(tag)) {
          return new ActivityWithdrawAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWLIST: {
        if ("layout/activity_withdraw_list_0".equals(tag)) {
          return new ActivityWithdrawListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWRESULT: {
        if ("layout/activity_withdraw_result_0".equals(tag)) {
          return new ActivityWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWSETTINGS: {
        if ("layout/activity_withdraw_settings_0".equals(tag)) {
          return new ActivityWithdrawSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_settings is invalid. Received: " + tag);
      }
      // First dialog layout. Being number 93, it is handled here rather than in
      // internalGetViewDataBinding2.
      case  LAYOUT_DIALOGBUYPHONE: {
        if ("layout/dialog_buy_phone_0".equals(tag)) {
          return new DialogBuyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALL: {
        if ("layout/dialog_call_0".equals(tag)) {
          return new DialogCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSETYPE: {
        if ("layout/dialog_choose_type_0".equals(tag)) {
          return new DialogChooseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETAWARD: {
        if ("layout/dialog_get_award_0".equals(tag)) {
          return new DialogGetAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_award is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYPASSWORD: {
        if ("layout/dialog_pay_password_0".equals(tag)) {
          return new DialogPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYPHONE: {
        if ("layout/dialog_pay_phone_0".equals(tag)) {
          return new DialogPayPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_phone is invalid. Received: " + tag);
      }
      // Last case of group 1: (100 - 1) / 50 = 1.
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
    }
    // As in group 0, this is reached only for a number outside 51 to 100. getDataBinder never
    // sends such a number here.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 132, with the same tag rule and exception. The
   * switch has room for numbers up to 150 before getDataBinder would compute a methodIndex of 3.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (101 - 1) / 50 = 2, so the first number of this group arrives here even though the earlier
      // dialog layouts are handled by internalGetViewDataBinding1.
      case  LAYOUT_DIALOGSHOWPHONE: {
        if ("layout/dialog_show_phone_0".equals(tag)) {
          return new DialogShowPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWPROTOCAL: {
        if ("layout/dialog_withdraw_protocal_0".equals(tag)) {
          return new DialogWithdrawProtocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_protocal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGECOMMENT: {
        if ("layout/fragment_charge_comment_0".equals(tag)) {
          return new FragmentChargeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGEVIP: {
        if ("layout/fragment_charge_vip_0".equals(tag)) {
          return new FragmentChargeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOCUSMY: {
        if ("layout/fragment_focus_my_0".equals(tag)) {
          return new FragmentFocusMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOCUSRECOMMEND: {
        if ("layout/fragment_focus_recommend_0".equals(tag)) {
          return new FragmentFocusRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHANGE: {
        if ("layout/fragment_home_change_0".equals(tag)) {
          return new FragmentHomeChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFILM: {
        if ("layout/fragment_home_film_0".equals(tag)) {
          return new FragmentHomeFilmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_film is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEHOUSE: {
        if ("layout/fragment_home_house_0".equals(tag)) {
          return new FragmentHomeHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_house is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEJZ: {
        if ("layout/fragment_home_jz_0".equals(tag)) {
          return new FragmentHomeJzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_jz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPT: {
        if ("layout/fragment_home_pt_0".equals(tag)) {
          return new FragmentHomePtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESHFW: {
        if ("layout/fragment_home_shfw_0".equals(tag)) {
          return new FragmentHomeShfwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_shfw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTRANK: {
        if ("layout/fragment_hot_rank_0".equals(tag)) {
          return new FragmentHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEX: {
        if ("layout/fragment_index_0".equals(tag)) {
          return new FragmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKK: {
        if ("layout/fragment_kk_0".equals(tag)) {
          return new FragmentKkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKKFOCUS: {
        if ("layout/fragment_kk_focus_0".equals(tag)) {
          return new FragmentKkFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kk_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKKPUBLISH: {
        if ("layout/fragment_kk_publish_0".equals(tag)) {
          return new FragmentKkPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kk_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKKRANK: {
        if ("layout/fragment_kk_rank_0".equals(tag)) {
          return new FragmentKkRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kk_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKKTAKEPART: {
        if ("layout/fragment_kk_take_part_0".equals(tag)) {
          return new FragmentKkTakePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kk_take_part is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERPLUS: {
        if ("layout/fragment_member_plus_0".equals(tag)) {
          return new FragmentMemberPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENBERCOMMON: {
        if ("layout/fragment_menber_common_0".equals(tag)) {
          return new FragmentMenberCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menber_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISH: {
        if ("layout/fragment_publish_0".equals(tag)) {
          return new FragmentPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRECOMMENT: {
        if ("layout/fragment_search_recomment_0".equals(tag)) {
          return new FragmentSearchRecommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_recomment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUSER: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVER: {
        if ("layout/fragment_server_0".equals(tag)) {
          return new FragmentServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
      }
      // Last fragment layout (128). The remaining four cases cover the item_ and layout_ files.
      case  LAYOUT_FRAGMENTSHOPSEARCH: {
        if ("layout/fragment_shop_search_0".equals(tag)) {
          return new FragmentShopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTRANK: {
        if ("layout/item_hot_rank_0".equals(tag)) {
          return new ItemHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTRANKLIST: {
        if ("layout/item_hot_rank_list_0".equals(tag)) {
          return new ItemHotRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPERATION: {
        if ("layout/layout_operation_0".equals(tag)) {
          return new LayoutOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_operation is invalid. Received: " + tag);
      }
      // Highest local number, 132: (132 - 1) / 50 = 2. A new layout that sorts after this file
      // name would be given 133 and would need its case in this switch.
      case  LAYOUT_LAYOUTRECYCLERVIEW: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 132. A number from 133 to 150 that was put in
    // INTERNAL_LAYOUT_ID_LOOKUP without a case here would end up at this null return.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It turns layoutId into a local number,
   * rejects a view that has no tag, and hands the work to one helper method according to the
   * number's group. For a layoutId that is not in INTERNAL_LAYOUT_ID_LOOKUP it returns null
   * without looking at the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id unknown to this module gives 0 here and raises no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check sits inside this branch, so a view with no tag is an error only for layouts
    // this class knows. Unknown ids skip straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that it later
      // prints in its exception message.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unlike the helpers, this is a plain RuntimeException with a fixed message. A missing tag
        // and a wrong tag therefore surface as different exception types.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local number 51 gives (51 - 1) / 50 = 1, so internalGetViewDataBinding1 builds
      // ActivityNoticeRegionBindingImpl. Number 132 gives 131 / 50 = 2. A methodIndex above 2
      // matches no case here and falls through to the null return.
      switch(methodIndex) {
        case 0: {
          // Numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Numbers 101 to 132.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for ids outside this module's table, and also for any methodIndex that has no case.
    return null;
  }

  /**
   * Variant for a binding built from several root views. A null or empty array returns null at
   * once. For an id this class knows, the first view must have a tag or a RuntimeException is
   * thrown. No binding is constructed on any path, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below cannot index past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and, after a passing tag check, for known ones.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/activity_main_0" into
   * R.layout.activity_main through InnerLayoutIdLookup. Because the map lives in a holder class,
   * it is filled on the first non-null call here and not when DataBinderMapperImpl itself is
   * loaded.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so such a call does not initialize the holder
    // class either.
    if (tag == null) {
      return 0;
    }
    // Exact string match only. "layout/activity_main" without the "_0" suffix, or with a different
    // suffix, is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, so an unknown tag yields 0 instead of a
    // NullPointerException. 0 is this method's value for "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 0 gives "_all", 1 gives "handler" and 2 gives
   * "listener". SparseArray.get returns null for any other id, negatives included. The first call
   * initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list holding new mapper instances on every call: the library's base adapter
   * mapper first, then the second dependency. The capacity of 2 matches the two adds. The caller
   * gets a mutable ArrayList, and changes to it do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because this mapper has the same simple name as the class being defined
    // here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper of the com.zenvabex.basiclibrary module. Layouts defined
    // there are not in this class's tables, so this mapper returns null or 0 for them.
    result.add(new com.zenvabex.basiclibrary.DataBinderMapperImpl());
    // The order of the two mappers is the order of the adds. Nothing in this class depends on that
    // order.
    return result;
  }

  /**
   * Holder class. Its static block runs the first time sKeys is read, and only convertBrIdToString
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * Holds ids 0 to 2. The capacity of 3 matches the three puts, so the arrays are not grown.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 carries the name "_all", which the data binding library uses for a change to every
      // property at once. Ids 1 and 2 are the named variables of this module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "listener");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId. It must list the same 132 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key must equal the tag string compared in the matching helper
   * case; otherwise getLayoutId and getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(132) rounds its table up to 256 buckets. With the default load factor of 0.75 the
     * resize threshold is 192, so the 132 puts do not trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Fully qualified R here and plain R in the static block above name the same class, because
      // this class lives in package com.elvelix.ximaiwu.
      sKeys.put("layout/activity_about_us_0", com.elvelix.ximaiwu.R.layout.activity_about_us);
      // Each key is the full tag, prefix and "_0" suffix included, so it matches a view tag only
      // when the two strings are exactly equal.
      sKeys.put("layout/activity_add_address_0", com.elvelix.ximaiwu.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", com.elvelix.ximaiwu.R.layout.activity_address_list);
      sKeys.put("layout/activity_agreement_0", com.elvelix.ximaiwu.R.layout.activity_agreement);
      sKeys.put("layout/activity_apply_bill_0", com.elvelix.ximaiwu.R.layout.activity_apply_bill);
      sKeys.put("layout/activity_auth_0", com.elvelix.ximaiwu.R.layout.activity_auth);
      sKeys.put("layout/activity_award_record_0", com.elvelix.ximaiwu.R.layout.activity_award_record);
      sKeys.put("layout/activity_awards_setting_0", com.elvelix.ximaiwu.R.layout.activity_awards_setting);
      sKeys.put("layout/activity_bill_commit_0", com.elvelix.ximaiwu.R.layout.activity_bill_commit);
      sKeys.put("layout/activity_brown_log_0", com.elvelix.ximaiwu.R.layout.activity_brown_log);
      sKeys.put("layout/activity_change_0", com.elvelix.ximaiwu.R.layout.activity_change);
      sKeys.put("layout/activity_change_password_0", com.elvelix.ximaiwu.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_place_0", com.elvelix.ximaiwu.R.layout.activity_change_place);
      sKeys.put("layout/activity_charge_0", com.elvelix.ximaiwu.R.layout.activity_charge);
      sKeys.put("layout/activity_charge_list_0", com.elvelix.ximaiwu.R.layout.activity_charge_list);
      sKeys.put("layout/activity_choose_love_0", com.elvelix.ximaiwu.R.layout.activity_choose_love);
      // Key and value both keep the digit of the file name activity_choose_love2. This is the
      // reverse of local number 17.
      sKeys.put("layout/activity_choose_love2_0", com.elvelix.ximaiwu.R.layout.activity_choose_love2);
      sKeys.put("layout/activity_choose_size_0", com.elvelix.ximaiwu.R.layout.activity_choose_size);
      sKeys.put("layout/activity_collect_0", com.elvelix.ximaiwu.R.layout.activity_collect);
      sKeys.put("layout/activity_customer_infro_0", com.elvelix.ximaiwu.R.layout.activity_customer_infro);
      sKeys.put("layout/activity_demand_list_0", com.elvelix.ximaiwu.R.layout.activity_demand_list);
      sKeys.put("layout/activity_detail_0", com.elvelix.ximaiwu.R.layout.activity_detail);
      // The reverse of local number 23. "layout/activity_detail1_0" and
      // "layout/activity_detail_image_0" are distinct keys.
      sKeys.put("layout/activity_detail1_0", com.elvelix.ximaiwu.R.layout.activity_detail1);
      sKeys.put("layout/activity_detail_image_0", com.elvelix.ximaiwu.R.layout.activity_detail_image);
      sKeys.put("layout/activity_detail_info_0", com.elvelix.ximaiwu.R.layout.activity_detail_info);
      sKeys.put("layout/activity_extend_service_0", com.elvelix.ximaiwu.R.layout.activity_extend_service);
      sKeys.put("layout/activity_fans_0", com.elvelix.ximaiwu.R.layout.activity_fans);
      sKeys.put("layout/activity_feedback_0", com.elvelix.ximaiwu.R.layout.activity_feedback);
      sKeys.put("layout/activity_focus_0", com.elvelix.ximaiwu.R.layout.activity_focus);
      sKeys.put("layout/activity_focus_person_0", com.elvelix.ximaiwu.R.layout.activity_focus_person);
      sKeys.put("layout/activity_forget_password_0", com.elvelix.ximaiwu.R.layout.activity_forget_password);
      sKeys.put("layout/activity_help_0", com.elvelix.ximaiwu.R.layout.activity_help);
      sKeys.put("layout/activity_hot_rank_guess_0", com.elvelix.ximaiwu.R.layout.activity_hot_rank_guess);
      sKeys.put("layout/activity_hot_rank_list_0", com.elvelix.ximaiwu.R.layout.activity_hot_rank_list);
      sKeys.put("layout/activity_house_list_0", com.elvelix.ximaiwu.R.layout.activity_house_list);
      sKeys.put("layout/activity_house_type_0", com.elvelix.ximaiwu.R.layout.activity_house_type);
      sKeys.put("layout/activity_invite_0", com.elvelix.ximaiwu.R.layout.activity_invite);
      sKeys.put("layout/activity_invite_list_0", com.elvelix.ximaiwu.R.layout.activity_invite_list);
      sKeys.put("layout/activity_job_0", com.elvelix.ximaiwu.R.layout.activity_job);
      sKeys.put("layout/activity_login_0", com.elvelix.ximaiwu.R.layout.activity_login);
      sKeys.put("layout/activity_luck_award_0", com.elvelix.ximaiwu.R.layout.activity_luck_award);
      sKeys.put("layout/activity_main_0", com.elvelix.ximaiwu.R.layout.activity_main);
      sKeys.put("layout/activity_mark_0", com.elvelix.ximaiwu.R.layout.activity_mark);
      sKeys.put("layout/activity_mark_detail_0", com.elvelix.ximaiwu.R.layout.activity_mark_detail);
      sKeys.put("layout/activity_menber_certer_0", com.elvelix.ximaiwu.R.layout.activity_menber_certer);
      sKeys.put("layout/activity_message_center_0", com.elvelix.ximaiwu.R.layout.activity_message_center);
      sKeys.put("layout/activity_mine_publish_0", com.elvelix.ximaiwu.R.layout.activity_mine_publish);
      sKeys.put("layout/activity_my_customer_0", com.elvelix.ximaiwu.R.layout.activity_my_customer);
      sKeys.put("layout/activity_notice_content_0", com.elvelix.ximaiwu.R.layout.activity_notice_content);
      sKeys.put("layout/activity_notice_module_0", com.elvelix.ximaiwu.R.layout.activity_notice_module);
      sKeys.put("layout/activity_notice_region_0", com.elvelix.ximaiwu.R.layout.activity_notice_region);
      sKeys.put("layout/activity_notices_0", com.elvelix.ximaiwu.R.layout.activity_notices);
      sKeys.put("layout/activity_order_list_0", com.elvelix.ximaiwu.R.layout.activity_order_list);
      sKeys.put("layout/activity_pay_log_0", com.elvelix.ximaiwu.R.layout.activity_pay_log);
      sKeys.put("layout/activity_pay_password_0", com.elvelix.ximaiwu.R.layout.activity_pay_password);
      sKeys.put("layout/activity_person_detail_0", com.elvelix.ximaiwu.R.layout.activity_person_detail);
      sKeys.put("layout/activity_phone_friend_0", com.elvelix.ximaiwu.R.layout.activity_phone_friend);
      sKeys.put("layout/activity_pub_0", com.elvelix.ximaiwu.R.layout.activity_pub);
      sKeys.put("layout/activity_pubish_film_0", com.elvelix.ximaiwu.R.layout.activity_pubish_film);
      sKeys.put("layout/activity_publish_change_0", com.elvelix.ximaiwu.R.layout.activity_publish_change);
      sKeys.put("layout/activity_publish_change_preview_0", com.elvelix.ximaiwu.R.layout.activity_publish_change_preview);
      sKeys.put("layout/activity_publish_demand_0", com.elvelix.ximaiwu.R.layout.activity_publish_demand);
      sKeys.put("layout/activity_publish_film_preview_0", com.elvelix.ximaiwu.R.layout.activity_publish_film_preview);
      sKeys.put("layout/activity_publish_house_0", com.elvelix.ximaiwu.R.layout.activity_publish_house);
      sKeys.put("layout/activity_publish_house_preview_0", com.elvelix.ximaiwu.R.layout.activity_publish_house_preview);
      sKeys.put("layout/activity_publish_job_0", com.elvelix.ximaiwu.R.layout.activity_publish_job);
      sKeys.put("layout/activity_publish_job_preview_0", com.elvelix.ximaiwu.R.layout.activity_publish_job_preview);
      // As in the helper case, the key keeps the underscores of activity_publish_p_t.
      sKeys.put("layout/activity_publish_p_t_0", com.elvelix.ximaiwu.R.layout.activity_publish_p_t);
      sKeys.put("layout/activity_publish_p_t_preview_0", com.elvelix.ximaiwu.R.layout.activity_publish_p_t_preview);
      sKeys.put("layout/activity_publish_server_0", com.elvelix.ximaiwu.R.layout.activity_publish_server);
      sKeys.put("layout/activity_publish_server_preview_0", com.elvelix.ximaiwu.R.layout.activity_publish_server_preview);
      sKeys.put("layout/activity_regist_0", com.elvelix.ximaiwu.R.layout.activity_regist);
      sKeys.put("layout/activity_router_0", com.elvelix.ximaiwu.R.layout.activity_router);
      sKeys.put("layout/activity_run_0", com.elvelix.ximaiwu.R.layout.activity_run);
      sKeys.put("layout/activity_seach_place_0", com.elvelix.ximaiwu.R.layout.activity_seach_place);
      sKeys.put("layout/activity_search_history_0", com.elvelix.ximaiwu.R.layout.activity_search_history);
      sKeys.put("layout/activity_search_recomment_0", com.elvelix.ximaiwu.R.layout.activity_search_recomment);
      sKeys.put("layout/activity_see_phone_0", com.elvelix.ximaiwu.R.layout.activity_see_phone);
      sKeys.put("layout/activity_server_0", com.elvelix.ximaiwu.R.layout.activity_server);
      sKeys.put("layout/activity_set_0", com.elvelix.ximaiwu.R.layout.activity_set);
      sKeys.put("layout/activity_social_notice_detail_0", com.elvelix.ximaiwu.R.layout.activity_social_notice_detail);
      sKeys.put("layout/activity_social_notice_edit_0", com.elvelix.ximaiwu.R.layout.activity_social_notice_edit);
      sKeys.put("layout/activity_social_notices_0", com.elvelix.ximaiwu.R.layout.activity_social_notices);
      sKeys.put("layout/activity_upload_certificate_0", com.elvelix.ximaiwu.R.layout.activity_upload_certificate);
      sKeys.put("layout/activity_wallet_0", com.elvelix.ximaiwu.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", com.elvelix.ximaiwu.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.elvelix.ximaiwu.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_0", com.elvelix.ximaiwu.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_auth_0", com.elvelix.ximaiwu.R.layout.activity_withdraw_auth);
      sKeys.put("layout/activity_withdraw_list_0", com.elvelix.ximaiwu.R.layout.activity_withdraw_list);
      sKeys.put("layout/activity_withdraw_result_0", com.elvelix.ximaiwu.R.layout.activity_withdraw_result);
      sKeys.put("layout/activity_withdraw_settings_0", com.elvelix.ximaiwu.R.layout.activity_withdraw_settings);
      // First dialog key. The map has no groups, so its entries need no split at 50 or 100 the way
      // the helper methods do.
      sKeys.put("layout/dialog_buy_phone_0", com.elvelix.ximaiwu.R.layout.dialog_buy_phone);
      sKeys.put("layout/dialog_call_0", com.elvelix.ximaiwu.R.layout.dialog_call);
      sKeys.put("layout/dialog_choose_type_0", com.elvelix.ximaiwu.R.layout.dialog_choose_type);
      sKeys.put("layout/dialog_get_award_0", com.elvelix.ximaiwu.R.layout.dialog_get_award);
      sKeys.put("layout/dialog_pay_0", com.elvelix.ximaiwu.R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_password_0", com.elvelix.ximaiwu.R.layout.dialog_pay_password);
      sKeys.put("layout/dialog_pay_phone_0", com.elvelix.ximaiwu.R.layout.dialog_pay_phone);
      sKeys.put("layout/dialog_privacy_0", com.elvelix.ximaiwu.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_show_phone_0", com.elvelix.ximaiwu.R.layout.dialog_show_phone);
      sKeys.put("layout/dialog_withdraw_protocal_0", com.elvelix.ximaiwu.R.layout.dialog_withdraw_protocal);
      sKeys.put("layout/fragment_charge_comment_0", com.elvelix.ximaiwu.R.layout.fragment_charge_comment);
      sKeys.put("layout/fragment_charge_vip_0", com.elvelix.ximaiwu.R.layout.fragment_charge_vip);
      sKeys.put("layout/fragment_focus_my_0", com.elvelix.ximaiwu.R.layout.fragment_focus_my);
      sKeys.put("layout/fragment_focus_recommend_0", com.elvelix.ximaiwu.R.layout.fragment_focus_recommend);
      sKeys.put("layout/fragment_home_change_0", com.elvelix.ximaiwu.R.layout.fragment_home_change);
      sKeys.put("layout/fragment_home_film_0", com.elvelix.ximaiwu.R.layout.fragment_home_film);
      sKeys.put("layout/fragment_home_house_0", com.elvelix.ximaiwu.R.layout.fragment_home_house);
      sKeys.put("layout/fragment_home_jz_0", com.elvelix.ximaiwu.R.layout.fragment_home_jz);
      sKeys.put("layout/fragment_home_pt_0", com.elvelix.ximaiwu.R.layout.fragment_home_pt);
      sKeys.put("layout/fragment_home_shfw_0", com.elvelix.ximaiwu.R.layout.fragment_home_shfw);
      sKeys.put("layout/fragment_hot_rank_0", com.elvelix.ximaiwu.R.layout.fragment_hot_rank);
      sKeys.put("layout/fragment_index_0", com.elvelix.ximaiwu.R.layout.fragment_index);
      sKeys.put("layout/fragment_kk_0", com.elvelix.ximaiwu.R.layout.fragment_kk);
      sKeys.put("layout/fragment_kk_focus_0", com.elvelix.ximaiwu.R.layout.fragment_kk_focus);
      sKeys.put("layout/fragment_kk_publish_0", com.elvelix.ximaiwu.R.layout.fragment_kk_publish);
      sKeys.put("layout/fragment_kk_rank_0", com.elvelix.ximaiwu.R.layout.fragment_kk_rank);
      sKeys.put("layout/fragment_kk_take_part_0", com.elvelix.ximaiwu.R.layout.fragment_kk_take_part);
      sKeys.put("layout/fragment_member_plus_0", com.elvelix.ximaiwu.R.layout.fragment_member_plus);
      sKeys.put("layout/fragment_menber_common_0", com.elvelix.ximaiwu.R.layout.fragment_menber_common);
      sKeys.put("layout/fragment_mine_0", com.elvelix.ximaiwu.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", com.elvelix.ximaiwu.R.layout.fragment_order);
      sKeys.put("layout/fragment_publish_0", com.elvelix.ximaiwu.R.layout.fragment_publish);
      sKeys.put("layout/fragment_search_recomment_0", com.elvelix.ximaiwu.R.layout.fragment_search_recomment);
      sKeys.put("layout/fragment_search_user_0", com.elvelix.ximaiwu.R.layout.fragment_search_user);
      sKeys.put("layout/fragment_server_0", com.elvelix.ximaiwu.R.layout.fragment_server);
      sKeys.put("layout/fragment_shop_search_0", com.elvelix.ximaiwu.R.layout.fragment_shop_search);
      sKeys.put("layout/item_hot_rank_0", com.elvelix.ximaiwu.R.layout.item_hot_rank);
      sKeys.put("layout/item_hot_rank_list_0", com.elvelix.ximaiwu.R.layout.item_hot_rank_list);
      sKeys.put("layout/layout_operation_0", com.elvelix.ximaiwu.R.layout.layout_operation);
      // Last of the 132 entries, the reverse of local number 132.
      sKeys.put("layout/layout_recyclerview_0", com.elvelix.ximaiwu.R.layout.layout_recyclerview);
    }
  }
}
