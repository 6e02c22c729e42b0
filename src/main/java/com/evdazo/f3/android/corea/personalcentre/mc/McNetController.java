/*
 * Builds each membership-card server request and sends it asynchronously through HttpManager,
 * which passes the result to the caller's ResultCallback. Most methods put the fixed client and
 * ecid values and their own arguments into a HashMap. They serialize it with Gson into a JSON
 * string and post it to HOST_ADDRESS plus an endpoint path. A few RSA-encrypt that JSON with
 * PUBLIC_KEY first, and one adds an MD5 signature. Each request carries a tag, normally the
 * calling screen, so destroyAllTask(tag) can cancel all of that screen's requests at once.
 */
package com.evdazo.f3.android.corea.personalcentre.mc;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.evdazo.f3.android.corea.manager.Engine;
import com.evdazo.f3.android.corea.manager.HttpManager;
import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.MD5Utils;
import com.evdazo.f3.android.util.RSAUtils;
import com.evdazo.f3.android.util.base.StringUtil;
import com.evdazo.f3.ec600395.android.R;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

/**
 * All members are static and the class keeps no per-call state, only shared constants, so screens
 * call it without an instance and calls do not affect one another.
 */
public class McNetController {
    /**
     * Every posted endpoint is this value plus a path with no leading slash, so the trailing slash
     * here is what separates host and path.
     */
    private static final String HOST_ADDRESS = "http://mc-api.example/";

    /**
     * Cancels through HttpManager every request posted with this tag. The screens pass themselves
     * as the tag on each call and call this from onDestroy.
     */
    public static void destroyAllTask(Object tag) {
        HttpManager.cancelTag(tag);
    }

    // rsa加密密钥
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDsiBdCx1KOXsYyVCnukPWb15QeqpmtMrF6POd8hd0NGS3igUjPzOlhpJMn+pwoL/pzx55//SYrqM229g2hwQUHCjsefG3toeCuNJCiIbMAxKDe31W+3nKvVBq0tEwIQd8TWw4bgN/avpVaZKY3afFR9OegtRfcVjiX3AnRsaw8cQIDAQAB";

    /**
     * Encrypts the whole parameter string as one block and posts the raw cipher bytes as the body
     * in place of JSON text. getBytes() uses the platform default charset. An encryption failure
     * is thrown to the caller before anything is sent, and payOfflineConsumeOrder catches it and
     * reports it through the callback.
     */
    public static void postWithRsa(String url, String paramsStr, HttpManager.ResultCallback callback, Object tag)
            throws Exception {
        byte[] data = RSAUtils.encryptByPublicKey(paramsStr.getBytes(), PUBLIC_KEY);
        HttpManager.postAsync(url, data, callback, tag);
    }

    /**
     * Page size for every paged list call (shops, orders, points, experience). It is a string
     * because all parameters are string map values.
     */
    private static final String PAGE_SIZE = "10";

    /**
     * Returns a GET URL with the parameters in the query string and posts nothing. For orderId
     * "88" the result is HOST_ADDRESS followed by
     * app/mc_recharge!alipayOrder?client=android&ecid=600395&orderId=88, with orderId appended as
     * given and not URL-encoded.
     */
    public static String createAliPayUrl(String orderId) {
        StringBuilder sb = new StringBuilder(HOST_ADDRESS);
        sb.append("app/mc_recharge!alipayOrder");
        sb.append("?client=").append("android");
        sb.append("&ecid=").append("600395");
        sb.append("&orderId=").append(orderId);
        return sb.toString();
    }

    public static void getInitData(String userId, HttpManager.ResultCallback callback,
                                   Object tag) {
        // Pattern shared by the methods below: the fixed client and ecid pair, then the call's own
        // fields, serialized by Gson into one JSON object string that becomes the post body.
        // HashMap keeps no insertion order, so the JSON key order is not the order of the put
        // calls.
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("termuserId", userId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        LogManager.d("UI--->getInitData Params: " + paramStr);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_card_set!initCardSet.action",
                paramStr, callback, tag);
    }

    /**
     * operType is sent as its decimal string, so 4 becomes "4", the same value getCard fixes for
     * its own request.
     */
    public static void getCaptcha(String phone, HttpManager.ResultCallback callback,
                                  Object tag, int operType) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("operType", String.valueOf(operType));
        mapParams.put("phone", phone);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/captcha!getCaptcha.action",
                paramStr, callback, tag);
    }

    /**
     * Sends the phone number twice, under phone and under membername, with operType fixed at "4"
     * and the member id under memberId.
     */
    public static void getCard(String cardSetId, String mcMemberId, String phone,
                               String captchaCode, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("cardSetId", cardSetId);
        mapParams.put("phone", phone);
        mapParams.put("captchaCode", captchaCode);
        mapParams.put("operType", "4");
        mapParams.put("membername", phone);
        mapParams.put("memberId", mcMemberId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        LogManager.d("UI--->getCard Params: " + paramStr);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!getCard.action",
                paramStr, callback, tag);
    }

    public static void getManual(String cardsetId, HttpManager.ResultCallback callback,
                                 Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("cardSetId", cardsetId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        LogManager.d("UI--->getManual Params: " + paramStr);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_card_set!getExplain.action",
                paramStr, callback, tag);
    }

    /**
     * Always asks for the first page, curPage "1" with pageSize PAGE_SIZE, so the server returns
     * at most ten stores. No later page is ever requested here.
     */
    public static void getShops(String cardSetId, HttpManager.ResultCallback callback,
                                Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("curPage", "1");
        mapParams.put("pageSize", PAGE_SIZE);
        mapParams.put("cardSetId", cardSetId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        LogManager.d("UI--->getShops Params: " + paramStr);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_store!page.action",
                paramStr, callback, tag);
    }

    /**
     * The account user id and the membership member id go out under separate keys, userId and
     * memberId.
     */
    public static void getProfile(String userId, String mcMemberId, HttpManager.ResultCallback callback,
                                  Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("userId", userId);
        mapParams.put("memberId", mcMemberId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        LogManager.d("UI--->getProfile Params: " + paramStr);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!getProfile",
                paramStr, callback, tag);
    }

    /**
     * Saves name, remark and mobile together with a captcha code in one request. The mobile goes
     * under memberMobile, not under phone as in getCard.
     */
    public static void submitProfile(String name, String remark, String phone,
                                     String captcha, String memberId, HttpManager.ResultCallback callback,
                                     Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("memberId", memberId);
        mapParams.put("memberName", name);
        mapParams.put("memberRemark", remark);
        mapParams.put("memberMobile", phone);
        mapParams.put("captchaCode", captcha);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        LogManager.d("UI--->submitProfile Params: " + paramStr);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!saveProfile",
                paramStr, callback, tag);
    }

    /**
     * Updates only memberName, with no captcha, through its own endpoint.
     */
    public static void saveUserName(String name, String memberId, HttpManager.ResultCallback callback,
                                    Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("memberId", memberId);
        mapParams.put("memberName", name);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        LogManager.d("UI--->submitProfile Params: " + paramStr);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!saveMemberName",
                paramStr, callback, tag);
    }

    public static void getMineBalance(String memberId, HttpManager.ResultCallback callback,
                                      Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("memberId", memberId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!getAccountBalance",
                paramStr, callback, tag);
    }

    /**
     * page goes out through String.valueOf as curPage, so page 2 is sent as "2" with pageSize
     * "10". type is passed through unchanged.
     */
    public static void getOrderHistory(int page, String memberId, String type,
                                       HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("memberId", memberId);
        mapParams.put("type", type);
        mapParams.put("curPage", String.valueOf(page));
        mapParams.put("pageSize", PAGE_SIZE);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_recharge!listRechargeRecord",
                paramStr, callback, tag);
    }

    /**
     * Same paging fields as getOrderHistory, without type.
     */
    public static void getPointHistory(int page, String memberId,
                                       HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("memberId", memberId);
        mapParams.put("curPage", String.valueOf(page));
        mapParams.put("pageSize", PAGE_SIZE);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_point_log!listPointLog",
                paramStr, callback, tag);
    }

    /**
     * Same paging fields again, sent to the experience endpoint.
     */
    public static void getExperienceHistory(int page, String memberId,
                                            HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("memberId", memberId);
        mapParams.put("curPage", String.valueOf(page));
        mapParams.put("pageSize", PAGE_SIZE);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_experience_level!listExperience", paramStr, callback, tag);
    }

    /**
     * Carries only the fixed client and ecid fields.
     */
    public static void getInitRechargeData(HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_recharge!getInitRechargeInfo", paramStr, callback, tag);
    }

    /**
     * payMethod is fixed at "1", and the caller's userId is sent under the key memberId.
     */
    public static void submitRechargeOrder(String chosenId, String userId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("rechargePointSetId", chosenId);
        mapParams.put("memberId", userId);
        mapParams.put("payMethod", "1");
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_recharge!submitRechargeOrder", paramStr, callback, tag);
    }

    public static void getExperienceLever(String cardId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("cardSetId", cardId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_experience_level!page.action", paramStr, callback, tag);
    }

    /**
     * The memberId argument is sent under the key userId.
     */
    public static void getNoHanderOrder(String memberId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("userId", memberId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_recharge!getWaitForConsumeOrder", paramStr, callback, tag);
    }

    public static void getGradeRights(HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_module_rights!getGradeRights", paramStr, callback, tag);
    }

    /**
     * Encrypts the JSON of all fields, both passwords included, with PUBLIC_KEY and posts the
     * cipher bytes. Unlike payOfflineConsumeOrder, this method lets encryption exceptions escape,
     * so the caller must catch them, and in that case no request is made.
     */
    public static void savePayPwd(String memberId, String pwd, String pwdConfirm,
                                  String captcha, HttpManager.ResultCallback callback, Object tag) throws Exception {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("userId", memberId);
        mapParams.put("payPassword", pwd);
        mapParams.put("confirmPayPassword", pwdConfirm);
        mapParams.put("captchaCode", captcha);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        byte[] b = RSAUtils.encryptByPublicKey(paramStr.getBytes(), PUBLIC_KEY);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!savePayPassword", b, callback, tag);
    }

    /**
     * Both the member id and orderType are sent as strings, the id under termuserId.
     */
    public static void getPurchaseBalanceInfo(String memberId, int orderType, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("termuserId", memberId);
        mapParams.put("orderType", String.valueOf(orderType));
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_purchase_use!init.action", paramStr, callback, tag);
    }

    /**
     * Signs the map before the signature entry is added, so the signature covers exactly client,
     * ecid, userId and shouldPayMoney. Putting signature first would feed that key into
     * md5Signature as well.
     */
    public static void getPurchaseBalanceInfoNew(String memberId, String partialPayment, int orderType, HttpManager.ResultCallback callback, Object tag) throws NoSuchAlgorithmException {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "600395");
        mapParams.put("userId", memberId);
        mapParams.put("shouldPayMoney", partialPayment);
        String sign = MD5Utils.md5Signature(mapParams);
        // A null or empty result still leaves a signature key in the body, set to the empty
        // string.
        if (StringUtil.isNullOrEmpty(sign)) {
            sign = "";
        }
        mapParams.put("signature", sign);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_purchase_use!getPayConfig", paramStr, callback, tag);
    }

    /**
     * The member id is sent under termuserId, as in getPurchaseBalanceInfo, with no orderType.
     */
    public static void getModuleRights(String memberId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client","android");
        mapParams.put("ecid", "600395");
        mapParams.put("termuserId", memberId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_module_rights!getLevelRightsByMember.action", paramStr, callback, tag);
    }

    /**
     * The order id is sent under the plain key id.
     */
    public static void getBalanceOrderDetail(String memberId, String orderId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client","android");
        mapParams.put("ecid", "600395");
        mapParams.put("memberId", memberId);
        mapParams.put("id", orderId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_recharge!getRechargeDetail", paramStr, callback, tag);
    }

    /**
     * Sends through postWithRsa, so the payment password and the other fields travel only inside
     * the encrypted body.
     */
    public static void payOfflineConsumeOrder(String memberId, String orderId, String pwd, String ecName,
                                              String moduleType, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("client","android");
        mapParams.put("ecid", "600395");
        mapParams.put("memberId", memberId);
        mapParams.put("id", orderId);
        mapParams.put("payPassword", pwd);
        mapParams.put("moduleType", moduleType);
        mapParams.put("ecname", ecName);
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        // An encryption failure becomes callback.onError with a null Request, the same method
        // network errors reach, so this method never throws. With a null callback the error is
        // only printed.
        try {
            postWithRsa(HOST_ADDRESS + "app/mc_recharge!payOfflineConsumeOrder", paramStr, callback, tag);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(null, e);
            }
        }
    }

    /**
     * Opens a page on a separate web host in the app's viewer, titled with the
     * membership_card_explain string, and calls no API. ctx must be non-null because getString is
     * called on it, and operType is appended as a decimal number under type.
     */
    public static void viewCardDetail(Context ctx, String cardSetId, int operType) {
        StringBuilder sb = new StringBuilder("http://mc-wap.example/");
        sb.append("wx/mc_weixin!memberExplain.action").append("?cardSetId=").append(cardSetId)
                .append("&ecid=").append("600395").append("&type=").append(operType);
        Engine.viewUrl(ctx, sb.toString(), ctx.getString(R.string.membership_card_explain));
    }

    // return null if exception happened.
    public static String rsaEncodeByPubKeyBase64(String paramsStr) {
        String encodedStr = null;
        try {
            byte[] bytes = RSAUtils
                    .encryptByPublicKey(paramsStr.getBytes(), PUBLIC_KEY);
            encodedStr = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedStr;
    }
}
