/*
 * Declares the app's backend calls as a Retrofit interface, each returning an RxJava Observable of
 * a BaseBean envelope whose data type varies per call. The request URL comes only from the @POST
 * string, not the method name, so renaming a method leaves the endpoint unchanged. Each
 * RequestBody is sent as the caller built it, so its content type and encoding are set there.
 * Every return type is Observable<BaseBean<T>>, so each call fits DefaultTransformer for threading
 * and a DefaultObserver for routing the reply by code.
 */
package com.zenvabex.basiclibrary.http;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.bean.ContactBean;
import com.zenvabex.basiclibrary.bean.MarkNum;
import com.zenvabex.basiclibrary.bean.MyInvite;
import com.zenvabex.basiclibrary.bean.ReportReasonBean;
import com.zenvabex.basiclibrary.bean.SeePhone;
import com.zenvabex.basiclibrary.bean.SocialNoticeBean;
import com.zenvabex.basiclibrary.bean.VipRanks;
import com.zenvabex.basiclibrary.bean.VipRuleBean;
import com.zenvabex.basiclibrary.newbean.AccountLog;
import com.zenvabex.basiclibrary.newbean.AdminReviewBean;
import com.zenvabex.basiclibrary.newbean.BannerBean;
import com.zenvabex.basiclibrary.newbean.DetailComment;
import com.zenvabex.basiclibrary.newbean.Express;
import com.zenvabex.basiclibrary.newbean.FilmBean;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.zenvabex.basiclibrary.newbean.HotSearch;
import com.zenvabex.basiclibrary.newbean.HousePar;
import com.zenvabex.basiclibrary.newbean.Love;
import com.zenvabex.basiclibrary.newbean.MIneFocus;
import com.zenvabex.basiclibrary.newbean.MyCustomers;
import com.zenvabex.basiclibrary.newbean.Notice;
import com.zenvabex.basiclibrary.newbean.NoticeContent;
import com.zenvabex.basiclibrary.newbean.Order1;
import com.zenvabex.basiclibrary.newbean.PayConfirmBean;
import com.zenvabex.basiclibrary.newbean.ProfitTotal;
import com.zenvabex.basiclibrary.newbean.PublishPrice;
import com.zenvabex.basiclibrary.newbean.RechargeBean;
import com.zenvabex.basiclibrary.newbean.RecommendFocus;
import com.zenvabex.basiclibrary.newbean.UserData;
import com.zenvabex.basiclibrary.newbean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The backend API: every call is POST api/<method name>; head is the login token, sent as the
 * header "token"; body is the JSON the caller builds. Each reply is a BaseBean envelope.
 */
public interface NewApiService {
    /**
     * Nothing is posted until the returned Observable is subscribed, and each subscription sends a
     * new request, so subscribing twice posts twice.
     */
    @POST("api/adopt")
    Observable<BaseBean<String>> adopt(@Header("token") String head, @Body RequestBody body);
    /**
     * Takes a body and returns BannerBean rows, the same row type getHotBanner returns from a
     * header-only call.
     */
    @POST("api/banner")
    Observable<BaseBean<ArrayList<BannerBean>>> banner(@Header("token") String head, @Body RequestBody body);
    @POST("api/bindThird")
    Observable<BaseBean<String>> bindThird(@Header("token") String head, @Body RequestBody body);
    /**
     * Unlike the neighbouring calls whose data is a String, this one returns a MarkNum in its
     * data.
     */
    @POST("api/comment")
    Observable<BaseBean<MarkNum>> comment(@Header("token") String head, @Body RequestBody body);
    @POST("api/commentDel")
    Observable<BaseBean<String>> commentDel(@Header("token") String head, @Body RequestBody body);
    @POST("api/concernsUser")
    Observable<BaseBean<String>> concernsUser(@Header("token") String head, @Body RequestBody body);
    @POST("api/deleteDynamic")
    Observable<BaseBean<String>> deleteDynamic(@Header("token") String head, @Body RequestBody body);
    /**
     * detail and dynamicData both return a single FilmBean; only the path differs, so the server
     * alone decides what each fills in.
     */
    @POST("api/detail")
    Observable<BaseBean<FilmBean>> detail(@Header("token") String head, @Body RequestBody body);
    @POST("api/detailComment")
    Observable<BaseBean<ArrayList<DetailComment>>> detailComment(@Header("token") String head, @Body RequestBody body);
    /**
     * The server sees only this path string, which is spelled as the method name is; changing its
     * spelling changes the endpoint called.
     */
    @POST("api/dynamciDiancai")
    Observable<BaseBean<String>> dynamciDiancai(@Header("token") String head, @Body RequestBody body);
    @POST("api/dynamciDianzan")
    Observable<BaseBean<String>> dynamciDianzan(@Header("token") String head, @Body RequestBody body);
    @POST("api/dynamicCollection")
    Observable<BaseBean<String>> dynamicCollection(@Header("token") String head, @Body RequestBody body);
    @POST("api/dynamicData")
    Observable<BaseBean<FilmBean>> dynamicData(@Header("token") String head, @Body RequestBody body);
    @POST("api/editInfo")
    Observable<BaseBean<String>> editInfo(@Header("token") String head, @Body RequestBody body);
    @POST("api/examine")
    Observable<BaseBean<AdminReviewBean>> examine(@Header("token") String head, @Body RequestBody body);
    @POST("api/examineProfitTotal")
    Observable<BaseBean<ProfitTotal>> examineProfitTotal(@Header("token") String head);
    /**
     * Each MessageBean has a nullable title and content, so both need a null check before display.
     */
    @POST("api/explainQuestion")
    Observable<BaseBean<ArrayList<MessageBean>>> explainQuestion(@Header("token") String head);
    /**
     * Takes no token header and sends only the JSON body, as do login, registerAjax, sendValidCode
     * and SendVerifySMSBinding.
     */
    @POST("api/forgetPassword")
    Observable<BaseBean<String>> forgetPassword(@Body RequestBody body);
    /**
     * Returns PrizeRecord rows, the same type getPrizeRecord returns; a row's msg may be null.
     */
    @POST("api/getActivityRecord")
    Observable<BaseBean<List<PrizeRecord>>> getActivityRecord(@Header("token") String head, @Body RequestBody body);
    /**
     * AgreementBean, like each other reply type here that has no import, comes from this
     * interface's own package.
     */
    @POST("api/getAgreement")
    Observable<BaseBean<List<AgreementBean>>> getAgreement(@Header("token") String head);
    @POST("api/getExamineProfit")
    Observable<BaseBean<ExamineProfit>> getExamineProfit(@Header("token") String head);
    @POST("api/getGuess")
    Observable<BaseBean<GuessBean>> getGuess(@Header("token") String head);
    @POST("api/getHotBanner")
    Observable<BaseBean<ArrayList<BannerBean>>> getHotBanner(@Header("token") String head);
    @POST("api/getLotteryDraw")
    Observable<BaseBean<String>> getLotteryDraw(@Header("token") String head, @Body RequestBody body);
    @POST("api/getMyInvitationProfit")
    Observable<BaseBean<InvitationProfit>> getMyInvitationProfit(@Header("token") String head);
    /**
     * Rows are SocialNoticeBean, the same type socialNoticeDetail returns as a single item, so one
     * model serves both list and detail.
     */
    @POST("api/getNoticeList")
    Observable<BaseBean<List<SocialNoticeBean>>> getNoticeList(@Header("token") String head, @Body RequestBody body);
    /**
     * OperateDynamicPage.list is nullable, so a reply without a list reaches onSuccess as null and
     * has to be checked before use.
     */
    @POST("api/getOperateDynamicList")
    Observable<BaseBean<OperateDynamicPage>> getOperateDynamicList(@Header("token") String head, @Body RequestBody body);
    @POST("api/getPrizeRecord")
    Observable<BaseBean<List<PrizeRecord>>> getPrizeRecord(@Header("token") String head, @Body RequestBody body);
    @POST("api/getServiceContacts")
    Observable<BaseBean<ArrayList<ContactBean>>> getServiceContacts(@Header("token") String head, @Body RequestBody body);
    @POST("api/hotSearch")
    Observable<BaseBean<ArrayList<HotSearch>>> hotSearch(@Header("token") String head);
    /**
     * Header-only source of Notice rows; noticeLists returns the same ArrayList<Notice> but takes
     * a body.
     */
    @POST("api/houseNotice")
    Observable<BaseBean<ArrayList<Notice>>> houseNotice(@Header("token") String head);
    @POST("api/houseParameter")
    Observable<BaseBean<HousePar>> houseParameter(@Header("token") String head, @Body RequestBody body);
    /**
     * FilmList is the page type shared by indexPage, lookfollow, myHistory, reviewed,
     * searchDynamic, myDynamic and userDynamic, so a change to it affects all seven.
     */
    @POST("api/indexPage")
    Observable<BaseBean<FilmList>> indexPage(@Header("token") String head, @Body RequestBody body);
    /**
     * integralExchangeXibi, userExchangeXibi and xibiExchange all return String data; only
     * xibiExchange sends no body.
     */
    @POST("api/integralExchangeXibi")
    Observable<BaseBean<String>> integralExchangeXibi(@Header("token") String head, @Body RequestBody body);
    @POST("api/interest")
    Observable<BaseBean<ArrayList<Love>>> interest(@Header("token") String head, @Body RequestBody body);
    @POST("api/joinGuess")
    Observable<BaseBean<String>> joinGuess(@Header("token") String head, @Body RequestBody body);
    /**
     * The only call with neither a token header nor a body, so it needs no earlier login.
     */
    @POST("api/launchPage")
    Observable<BaseBean<String>> launchPage();
    /**
     * Sends no token header; the value later passed as head to the other calls comes from the
     * LoginBean in this reply.
     */
    @POST("api/login")
    Observable<BaseBean<LoginBean>> login(@Body RequestBody body);
    @POST("api/lookfollow")
    Observable<BaseBean<FilmList>> lookfollow(@Header("token") String head, @Body RequestBody body);
    @POST("api/myHistory")
    Observable<BaseBean<FilmList>> myHistory(@Header("token") String head, @Body RequestBody body);
    @POST("api/myInvitation")
    Observable<BaseBean<ArrayList<MyInvite>>> myInvitation(@Header("token") String head, @Body RequestBody body);
    /**
     * This path has an underscore, unlike the camel-case paths around it; the URL uses the string
     * exactly as written.
     */
    @POST("api/notice_detail")
    Observable<BaseBean<NoticeContent>> notice_detail(@Header("token") String head, @Body RequestBody body);
    @POST("api/noticeLists")
    Observable<BaseBean<ArrayList<Notice>>> noticeLists(@Header("token") String head, @Body RequestBody body);
    @POST("api/operateDynamic")
    Observable<BaseBean<String>> operateDynamic(@Header("token") String head, @Body RequestBody body);
    @POST("api/payComment")
    Observable<BaseBean<String>> payComment(@Header("token") String head, @Body RequestBody body);
    @POST("api/payCommodity")
    Observable<BaseBean<String>> payCommodity(@Header("token") String head, @Body RequestBody body);
    /**
     * Of the pay calls, only payConfirm returns a structured PayConfirmBean; payComment,
     * payCommodity and payMobile return String data.
     */
    @POST("api/payConfirm")
    Observable<BaseBean<PayConfirmBean>> payConfirm(@Header("token") String head, @Body RequestBody body);
    @POST("api/payMobile")
    Observable<BaseBean<String>> payMobile(@Header("token") String head, @Body RequestBody body);
    /**
     * Header-only and returns RankingListBean rows, while rankingMore takes a body and returns
     * PostsBean rows whose count is a String.
     */
    @POST("api/ranking")
    Observable<BaseBean<ArrayList<RankingListBean>>> ranking(@Header("token") String head);
    @POST("api/rankingMore")
    Observable<BaseBean<List<PostsBean>>> rankingMore(@Header("token") String head, @Body RequestBody body);
    @POST("api/receivingGoods")
    Observable<BaseBean<String>> receivingGoods(@Header("token") String head, @Body RequestBody body);
    @POST("api/registerAjax")
    Observable<BaseBean<String>> registerAjax(@Body RequestBody body);
    @POST("api/release")
    Observable<BaseBean<String>> release(@Header("token") String head, @Body RequestBody body);
    @POST("api/releaseXibi")
    Observable<BaseBean<ArrayList<PublishPrice>>> releaseXibi(@Header("token") String head);
    @POST("api/report")
    Observable<BaseBean<String>> report(@Header("token") String head, @Body RequestBody body);
    @POST("api/reportConfig")
    Observable<BaseBean<List<ReportReasonBean>>> reportConfig(@Header("token") String head);
    @POST("api/reviewed")
    Observable<BaseBean<FilmList>> reviewed(@Header("token") String head, @Body RequestBody body);
    @POST("api/seeCommentMobile")
    Observable<BaseBean<SeePhone>> seeCommentMobile(@Header("token") String head, @Body RequestBody body);
    /**
     * Returns one Express bean; seePurchaser below returns one MyCustomers bean, and both take a
     * body.
     */
    @POST("api/seeLogistics")
    Observable<BaseBean<Express>> seeLogistics(@Header("token") String head, @Body RequestBody body);
    @POST("api/seePurchaser")
    Observable<BaseBean<MyCustomers>> seePurchaser(@Header("token") String head, @Body RequestBody body);
    @POST("api/sendValidCode")
    Observable<BaseBean<String>> sendValidCode(@Body RequestBody body);
    /**
     * Both the method name and the path begin with a capital S, and the path is sent with that
     * capital as written.
     */
    @POST("api/SendVerifySMSBinding")
    Observable<BaseBean<String>> SendVerifySMSBinding(@Body RequestBody body);
    @POST("api/setPassword")
    Observable<BaseBean<String>> setPassword(@Header("token") String head, @Body RequestBody body);
    @POST("api/toBlack")
    Observable<BaseBean<String>> toBlack(@Header("token") String head, @Body RequestBody body);
    @POST("api/unbind")
    Observable<BaseBean<String>> unbind(@Header("token") String head, @Body RequestBody body);
    /**
     * Sends only the token header and no body, so the token is the only input the server receives.
     */
    @POST("api/userCancellation")
    Observable<BaseBean<String>> userCancellation(@Header("token") String head);
    @POST("api/userConcerns")
    Observable<BaseBean<ArrayList<MIneFocus>>> userConcerns(@Header("token") String head, @Body RequestBody body);
    /**
     * userData is header-only and returns UserData, while userInfo takes a body and returns a
     * separate UserInfo type; the two are not interchangeable.
     */
    @POST("api/userData")
    Observable<BaseBean<UserData>> userData(@Header("token") String head);
    @POST("api/userExchangeXibi")
    Observable<BaseBean<String>> userExchangeXibi(@Header("token") String head, @Body RequestBody body);
    /**
     * RecommendFocus rows also come back from searchUser and phoneFriends, so the three calls
     * share one row type.
     */
    @POST("api/userRecommendConcerns")
    Observable<BaseBean<ArrayList<RecommendFocus>>> userRecommendConcerns(@Header("token") String head);
    @POST("api/userServiceAccept")
    Observable<BaseBean<String>> userServiceAccept(@Header("token") String head, @Body RequestBody body);
    @POST("api/userServiceChargeback")
    Observable<BaseBean<String>> userServiceChargeback(@Header("token") String head, @Body RequestBody body);
    @POST("api/userServiceConfirm")
    Observable<BaseBean<String>> userServiceConfirm(@Header("token") String head, @Body RequestBody body);
    @POST("api/userServiceEid")
    Observable<BaseBean<String>> userServiceEid(@Header("token") String head, @Body RequestBody body);
    /**
     * The other userService calls (Accept, Chargeback, Confirm, Eid, Evaluate) return String data;
     * only this one returns rows, of type Order1.
     */
    @POST("api/userServiceOrder")
    Observable<BaseBean<ArrayList<Order1>>> userServiceOrder(@Header("token") String head, @Body RequestBody body);
    @POST("api/userWallet")
    Observable<BaseBean<String>> userWallet(@Header("token") String head);
    @POST("api/vipRanks")
    Observable<BaseBean<ArrayList<VipRanks>>> vipRanks(@Header("token") String head);
    @POST("api/vipRule")
    Observable<BaseBean<VipRuleBean>> vipRule(@Header("token") String head);
    /**
     * withdraw and withdrawAuth take a body and return String data. withdrawAuthInfo,
     * withdrawRecords and withdrawRule only send the header and return AlipayBindBean,
     * WithdrawRecordBean rows and WithDrawRuleBean.
     */
    @POST("api/withdraw")
    Observable<BaseBean<String>> withdraw(@Header("token") String head, @Body RequestBody body);
    @POST("api/withdrawAuth")
    Observable<BaseBean<String>> withdrawAuth(@Header("token") String head, @Body RequestBody body);
    @POST("api/withdrawAuthInfo")
    Observable<BaseBean<AlipayBindBean>> withdrawAuthInfo(@Header("token") String head);
    @POST("api/withdrawRecords")
    Observable<BaseBean<List<WithdrawRecordBean>>> withdrawRecords(@Header("token") String head);
    @POST("api/withdrawRule")
    Observable<BaseBean<WithDrawRuleBean>> withdrawRule(@Header("token") String head);
    @POST("api/xibiExchange")
    Observable<BaseBean<String>> xibiExchange(@Header("token") String head);
    /**
     * Takes a body and returns AccountLog rows; rechargeList below sends only the header and
     * returns RechargeBean rows.
     */
    @POST("api/accountLog")
    Observable<BaseBean<ArrayList<AccountLog>>> accountLog(@Header("token") String head, @Body RequestBody body);
    @POST("api/rechargeList")
    Observable<BaseBean<ArrayList<RechargeBean>>> rechargeList(@Header("token") String head);
    @POST("api/recharge")
    Observable<BaseBean<String>> recharge(@Header("token") String head, @Body RequestBody body);
    @POST("api/searchDynamic")
    Observable<BaseBean<FilmList>> searchDynamic(@Header("token") String head, @Body RequestBody body);
    @POST("api/searchUser")
    Observable<BaseBean<ArrayList<RecommendFocus>>> searchUser(@Header("token") String head, @Body RequestBody body);
    @POST("api/socialNoticeDetail")
    Observable<BaseBean<SocialNoticeBean>> socialNoticeDetail(@Header("token") String head, @Body RequestBody body);
    /**
     * addSocialNotice and editSocialNotice both take a body and return String data; the two differ
     * only in path.
     */
    @POST("api/addSocialNotice")
    Observable<BaseBean<String>> addSocialNotice(@Header("token") String head, @Body RequestBody body);
    @POST("api/editSocialNotice")
    Observable<BaseBean<String>> editSocialNotice(@Header("token") String head, @Body RequestBody body);
    @POST("api/myDynamic")
    Observable<BaseBean<FilmList>> myDynamic(@Header("token") String head, @Body RequestBody body);
    @POST("api/userInfo")
    Observable<BaseBean<UserInfo>> userInfo(@Header("token") String head, @Body RequestBody body);
    @POST("api/userDynamic")
    Observable<BaseBean<FilmList>> userDynamic(@Header("token") String head, @Body RequestBody body);
    @POST("api/sendGoods")
    Observable<BaseBean<String>> sendGoods(@Header("token") String head, @Body RequestBody body);
    @POST("api/userServiceEvaluate")
    Observable<BaseBean<String>> userServiceEvaluate(@Header("token") String head, @Body RequestBody body);
    @POST("api/popularizeDynamic")
    Observable<BaseBean<String>> popularizeDynamic(@Header("token") String head, @Body RequestBody body);
    /**
     * Like every call here it returns Observable<BaseBean<T>>, so DefaultTransformer.create() and
     * a DefaultObserver typed to ArrayList<RecommendFocus> fit it.
     */
    @POST("api/phoneFriends")
    Observable<BaseBean<ArrayList<RecommendFocus>>> phoneFriends(@Header("token") String head, @Body RequestBody body);
}
