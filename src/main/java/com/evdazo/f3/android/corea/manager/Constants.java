/*
 * Holds the app's shared configuration: server URL paths, intent action names, status and command
 * codes, and storage paths, plus a little mutable state. Most URL fields are built by string
 * concatenation when the class is first loaded, so they capture ClientConfig.ModuleServer,
 * domainUrl and the external storage path at that moment; each nested class captures domainUrl
 * when it is first used. Two lazy getters resolve the central and module servers from
 * PreferencesManager once and cache the result in static fields. InitValue loads credentials, the
 * device IMEI and UDP settings from preferences, then primes the module server cache. hasUpdate
 * and setUpdateStats share a static list of per-activity, per-module markers.
 */
package com.evdazo.f3.android.corea.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.base.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and there is no instance state, so the mutable public static fields act
 * as process-wide globals shared by every caller.
 */
public class Constants {

    //获取模快中心服务器地址
    public static String getModuleInterfaceServer(Context context){
    	// Resolves the module server only while the cached MODULE_INTERFACE_SERVER counts as empty
    	// to StringUtil.isNullOrEmpty. Once it is set, later calls return the cached value and
    	// preferences are not read again. A stored HTTP main server wins over the
    	// ClientConfig.ModuleServer fallback.
    	if(StringUtil.isNullOrEmpty(MODULE_INTERFACE_SERVER))
		{
    		//如果配置中没有服务器信息就从配置文件里读取服务器信息
    		PreferencesManager pre = new PreferencesManager(context);
    		if(!pre.getHttpMainServer().equalsIgnoreCase(""))
    		{
    			MODULE_INTERFACE_SERVER = pre.getHttpMainServer();
    			if(!MODULE_INTERFACE_SERVER.contains("http")){
    				MODULE_INTERFACE_SERVER="http://"+MODULE_INTERFACE_SERVER;
    			}
    		}
			else
				{MODULE_INTERFACE_SERVER = ClientConfig.ModuleServer;} 
		}
    	// If the value stored above still counts as empty, the cache stays unresolved and the next
    	// call repeats the whole lookup.
    	return MODULE_INTERFACE_SERVER;
    }
    /**
     * The CSA and shell folders have no leading slash because they are appended to domainUrl,
     * which already ends in "/". The Covera, PushA, SendA and PushB folders carry slashes on both
     * sides.
     */
    static final String CSA_INTERFACE_FOLDER = "Csa/";
    static final String COVERA_INTERFACE_FOLDER = "/Covera/";
    static final String SHELLB_INTERFACE_FOLDER = "shellb/";
    static final String SHELLD_INTERFACE_FOLDER = "shelld/";
    public static final String CSA_NOTIFY_TRANS = "NotifyTrans";
    public static final String CSA_GET_CUSTOM_SERVICE = "getcustomerservice";
    public static final String CSA_SEND_MESSAGE = "sendmessage";
    public static final String CSA_GET_LEAVE_MESSAGE = "getmessage";
    public static final String CSA_PUSH_MESSAGE = "pushmessage";
    public static final String CSA_UPLOAD_File = "uploadfile";
    
    
    public static String GetCsaUrl(String url, Object... params){ 
    	String interfaceUrl = Constants.domainUrl + Constants.CSA_INTERFACE_FOLDER + url + "?ModuleType=" + params[0];
    	return interfaceUrl;  	
    }
    static final String PUSHA_INTERFACE_FOLDER = "/PushA/";
    static final String SENDA_INTERFACE_FOLDER = "/SendA/";
    static final String PUSHB_INTERFACE_FOLDER = "/PushB/";
    /**
     * 获取主模块 服务地址
     */
    public static String getCentralInterfaceServer(Context context) {
		if(StringUtil.isNullOrEmpty(MAIN_INTERFACE_SERVER))
		{
			
			PreferencesManager pre = new PreferencesManager(context);
	    	if(!pre.getCentralServer().equalsIgnoreCase("")){
	    		MAIN_INTERFACE_SERVER = pre.getCentralServer();
	    		if(!MAIN_INTERFACE_SERVER.contains("http")){
	    			MAIN_INTERFACE_SERVER = "http://"+MAIN_INTERFACE_SERVER;
	    		}
	    	}else{
	    		MAIN_INTERFACE_SERVER = ClientConfig.Global_ServerDomain;
	    	}
		}		
		return MAIN_INTERFACE_SERVER;
	}
    
    //进入客户端主模块地址
  	public static String MAIN_INTERFACE_SERVER = "";   
  	/**
  	 * The folder is non-final, but the paths below copy its value when the class loads, so
  	 * reassigning it later does not change them. These paths carry no host.
  	 */
  	public static String MAIN_INTERFACE_FOLDER = "/FrameworkA";
  	public static String PUSH_BAIDU_BINGING = MAIN_INTERFACE_FOLDER + "/UpdateBaiduPushParams";
  	public static String GET_THIRD_PART_CONFIG =MAIN_INTERFACE_FOLDER + "/GetThirdPartConfig";
    public static String INTERFACE_GET_CLIENTPARAM = MAIN_INTERFACE_FOLDER + "/GetAppConfig";
    public static String USER_CENTRE_NEW_INTERFACE_FOR_ECPARAMS = Constants.MAIN_INTERFACE_FOLDER + "/GetECClientParams";
    /**
     * Unlike its neighbours, this path embeds the host from ClientConfig.ModuleServer, read once
     * at class load.
     */
    public static String USER_LOGIN_AUTHORIZE = ClientConfig.ModuleServer  + Constants.MAIN_INTERFACE_FOLDER + "/LoginAuthorize";
    public static String INTERFACE_ASYNC_USER = MAIN_INTERFACE_FOLDER + "/RegistMobileClient";
    public static String INTERFACE_GET_REG_VERIFICATIONCODE = MAIN_INTERFACE_FOLDER + "/GetRegVerificationCode";
    public static String INTERFACE_SSUBMITADVICETOECECC = MAIN_INTERFACE_FOLDER + "/SubmitAdviceToECECC";
    public static String INTERFACE_CHECKVERSION = MAIN_INTERFACE_FOLDER + "/CheckClientVersion";
    public static String INTERFACE_SUBMITSYSTEMLOG = MAIN_INTERFACE_FOLDER + "/SubmitSystemLog";
    public static String INTERFACE_SUBMITERRORLOG = MAIN_INTERFACE_FOLDER + "/AppLog";
    //udp服务器地址和端口
    public static String TT_UDP_SERVER = "";
    /**
     * These defaults hold until InitValue replaces them: the server only with a non-empty stored
     * value, and the port only with a stored value above zero.
     */
    public static int TT_UDP_PORT = 8080; 
    
    /**
     * The PushB message paths use no folder constant and start at "/sys", so the host has to be
     * supplied in front of them.
     */
    public static String PUSHB_GET_NEWEST_MESSAGE = "/sys/notice/message/newest";
    
    public static String PUSHB_GET_NEWEST_UNREAD= "/sys/notice/message/unread";
    
    /*私信接口*/
    public static String PUSHB_GET_NEWSET_UNRECEIVE= "/sys/notice/message/unReceive";
    public static String PUSHB_GET_NEWEST_IS_RECEIVE= "/sys/notice/message/setReceive";
    public static String PUSHB_GET_NEWEST_SET_READED= "/sys/notice/message/setread";
    
  
    public static String PUSHB_GET_MESSAGE_LIST= "/sys/notice/message/list";
    
   
	/**
	 * The PushA and SendA paths spell out the folder text instead of using PUSHA_INTERFACE_FOLDER
	 * or SENDA_INTERFACE_FOLDER, so changing one of those constants does not move these paths.
	 */
	public static String INTERFACE_RECEIVENMS = "/PushA/ReceiveNMSContent";
	public static String INTERFACE_ReceiveNMS_XMLINFO="/PushA/ReceiveNMS";
	public static String INTERFACE_GETFILE = "/PushA/File?fileid=";
	public static String INTERFACE_UPLOADUSERLOG = "/PushA/SubmitUserLog";//应用日志提交接口
	public static String INTERFACE_ASYNC_MSGTYPE="/PushA/SyncMsgType";
	public static String INTERFACE_ASYNC_COMAPP="/PushA/SyncCompanyApp";//应用分类
	public static String INTERFACE_GET_MSGTYPE = "/PushA/GetMsgTypeInfo";
	public static String INTERFACE_SET_MSGTYPE = "/PushA/MsgTypeSet";
	
	public static String INTERFACE_GET_UPLOADFILE_INFO = "/SendA/GetUploadFileInfo"; //获取文件上传信息接口
	public static String INTERFACE_UPLOADFILE_BREAKPOINT = "/SendA/UploadFileBreakPoint"; //文件上传断点续传接口
	public static String INTERFACE_SENDF3 = "/SendA/SendF3"; //F3信息发送接口
	
	public static String COVERA_INTERFACE_GETCOVERMESSAGE = "/Covera/GetCoverMessage";
	
	/**
	 * Likewise, "/PushB/" is written out here rather than taken from PUSHB_INTERFACE_FOLDER.
	 */
	public static String PUSHB_INTERFACE_RECEIVENMS = "/PushB/ReceiveNMSContent";
	public static String PUSHB_INTERFACE_ReceiveNMS_XMLINFO = "/PushB/ReceiveNMS";
	public static String PUSHB_INTERFACE_GETFILE = "/PushB/File?fileid=";
	public static String PUSHB_INTERFACE_UPLOADUSERLOG = "/PushB/SubmitUserLog";
	public static String PUSHB_INTERFACE_ASYNC_MSGTYPE = "/PushB/SyncMsgType";
	public static String PUSHB_INTERFACE_ASYNC_COMAPP = "/PushB/SyncCompanyApp";
	public static String PUSHB_INTERFACE_GET_MSGTYPE = "/PushB/GetMsgTypeInfo";
	public static String PUSHB_INTERFACE_SET_MSGTYPE = "/PushB/MsgTypeSet";
	public static String PUSHB_INTERFACE_SyncPushNotification = "/PushB/SyncPushNotification";
	public static String PUSHB_INTERFACE_GetECParams = "/PushB/GetECParams";
	
	/** 自动激活短信发送目标号码 */
	/**移动*/
    public static String REGIST_SEND_MESSAGE_PHONENUM_CMCC = "106500000000000000";
    /**联通*/
    public static String REGIST_SEND_MESSAGE_PHONENUM_UNICOM = "106900000000";
    /**其他*/
    public static String REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC = "106900000000";

    public final static String COMMAND_UPLOAD_ERROR_LOG = "CMD_UPLOAD_SYSTEM_LOG";
    
    /**
     * Holds the markers that setUpdateStats writes and hasUpdate reads, each of the form canonical
     * class name + "_" + moduleType. It is a plain ArrayList with linear lookups, and nothing here
     * removes entries, so markers last for the life of the process.
     */
    static public List<String> hasUpdateModleList = new ArrayList<String>();
    
    /**平台标识 安卓**/
    public static final int platform = 5;
    
    /** 注册类型，1-强制注册、2-弹出提示注册、3-虚拟注册*/
    public static final int REGISTER_TYPE_FORCE = 1;
    public static final int REGISTER_TYPE_ADVICE = 2;
    public static final int REGISTER_TYPE_VIRTUAL = 3;
    
    /**
     * Mutable login mode whose default is 0, which matches none of the three values below. The
     * same numbers 1, 2 and 3 are also used by the REGISTER_TYPE constants.
     */
    public static int loginType;
    
    public static final int ForceLoginType = 1;
    public static final int AdviceLoginType = 2;
    public static final int WithoutLoginType = 3;
    
    /** 注册状态，0-失效数据、1-虚拟注册状态、9-正常状态*/
    public static final int REGISTER_STATUS_INVALID = 0;
    public static final int REGISTER_STATUS_VIRTUAL = 1;
    /**
     * The status codes are 0, 1 and 9 rather than consecutive, so any check has to compare against
     * these exact values.
     */
    public static final int REGISTER_STATUS_SUCCESS = 9;

    /** MSISDNTYPE**/
    public static int msisdnType = 0;
	/**
	 * msisdnType starts at 0, which equals AllPhone. InnerPhone is 10, not 4.
	 */
	public static final int AllPhone = 0;
	public static final int MobilePhone = 1;
	public static final int UnicomPhone = 2;
	public static final int telecomPhone = 3;
	public static final int InnerPhone = 10;
	
    /**
     * Built once from ClientConfig.ModuleServer at class load, with the folder written out as
     * "/FrameworkA".
     */
    public static final String UPDATEECCLIENTVISITINFO =  ClientConfig.ModuleServer  + "/FrameworkA/UpdateECClientVisitInfo";
    public static final String PROTOCOL_ADDRESS = "http://bo.appvendor.example/Mod/BackOffice/web/SNSA/Agreement.html"; //服务协议
    public static final String GET_SHORT_LINK = "http://t.appvendor.example/shorturl/create?";
	
	public static final String METHOD_GETCONTACTS = "GetUsersByCID";
    public static final String METHOD_USERREGCLIENT = "UserRegClient";
	public static final String METHOD_GETMESSAGES = "GetMessages";
     public static final String METHOD_GETUSERBYID = "GetUserByUID";
     public static final String METHOD_GETCMTSBYMID = "GetCmtsByMID";
     public static final String  METHOD_SENDMESSAGE = "SendMessage";
     public static final String  METHOD_AUDIT_GETCONTACTS = "AuditUserList";
     public static final String METHOD_SENDVERIFYCODE = "SendVerifyCode";
     public static final String METHOD_UPDATEUSERBYUID = "UpdateUserByUID";
     public static final String METHOD_GETCIRCLES = "GetCirclesList";
     
     public static final String QUIT_CIRCLE="QuitCircle";//退出圈子
     public static final String JOIN_CIRCLE="JoinCircles";//加入圈子
 
	/**
	 * The message states are spaced by tens, but ARRIVED (35) and READED (45) are declared out of
	 * numeric order. Numerically the sequence runs 30 sent, 35 arrived, 40 failed, 45 read.
	 */
	public static final int MSG_STATUS_WRITING = 10;;
	public static final int MSG_STATUS_SENDING = 20;//正在发送
	public static final int MSG_STATUS_SEND_DONE = 30;//已发送
	public static final int MSG_STATUS_SEND_READED = 45;//已发送并已读
	public static final int MSG_STATUS_SEND_ARRIVED = 35;//已发送并送达
	public static final int MSG_STATUS_SEND_FAIL = 40;//发送失败
	
	public static final int MSG_STATUS_DOWNLOADING = 50;//正在下载
	public static final int MSG_STATUS_DOWNLOAD_FAIL = 60;//下载失败
	
	public static final int MSG_STATUS_DOWNLOAD_DONE_ERROR = 70;
	public static final int MSG_STATUS_DOWNLOAD_DONE = 80;
	public static final int MSG_STATUS_READED = 90;
	
    public static final int MSGTYPE_STATUS_OPEN = 0;//显示
    public static final int MSGTYPE_STATUS_BLOCK = 1;//屏蔽
    public static final int MSGTYPE_STATUS_DELETE = 2;//删除
    
    //客户端对服务器返回来的消息进行格式化时用到此数值
    public static final int TT_UDPMSG_FORMAT_MESGRES = 2;//收到消息确认（需要）
    public static final int TT_UDPMSG_FORMAT_IPPUSH = 3;//IP地址通知（不需要）
    
    //IP推送功能开启和关闭的判断
    public static final int IPPUSH_FLAG_OPEN = 1;//开启状态
    public static final int IPPUSH_FLAG_CLOSE = 0;//关闭状态
    
    //存储每次向服务器请求的url值
    public static String domainUrl = ClientConfig.ModuleServer  + "/";
    
    /**
     * Cache for getModuleInterfaceServer; the empty string means it is not yet resolved.
     */
    public static String MODULE_INTERFACE_SERVER = "";
    
    //直播模块拼接链接的域名
    public static String VIDEOB_FIRST_PATH = domainUrl + "VideoB/";
    public static String INTERFACE_VIDEOB_GET_LIVE_LIST = Constants.VIDEOB_FIRST_PATH + "GetVideoList" ;//直播列表获取接口
    public static String INTERFACE_VIDEOB_ADD_PLAYNUM = Constants.VIDEOB_FIRST_PATH + "SetVideoAction" ;//直播播放量添加接口
    
	/**
	 * Both SNS domains end with "api/" and are captured from domainUrl at class load.
	 */
	public static final String SNSB_SERVER_DOMAIN =  domainUrl + "SNSa/api/";
	public static final String SNSB_SERVER_PORT = "80";
	public static final String SNSC_SERVER_PORT = "80";
	public static final String SNSC_SERVER_DOMAIN =  domainUrl + "SNSC/api/";
	
	/**
	 * These stay empty until InitValue copies the stored user id, password and IMEI into them.
	 */
	public static String userId = "";
	public static String password = "";
	public static String imei = "";
	
	public static final int TT_UDP_DELAYTIME  = 10 ;
	public static final int TT_UDP_LOGIN_INTERVAL  = 20 ;
	public static final int TT_UDP_DETECT_INNERVAL  = 30 ;//心跳检测间隔
	
	public static final int TT_CHECK_RECEIVE_MESSAGE_INTERVAL  = 150 ;//间隔
	public static final int TT_GET_MESSAGE_NOTIFY_INTERVAL = 60 ;//60S
	public static final int TT_GET_MESSAGE_NOTIFY_DAYSPAN = 3 ;
	
	public static final int MADE_NEW_EDIT = 1;//新建模式
     
	 public static final int NEW_EDIT_FILE_TYPE_PIC = 1;//图片
	 public static final int NEW_EDIT_FILE_TYPE_VOICE = 2;//语音
	 public static final int NEW_EDIT_FILE_TYPE_VIDEO = 3;//视频
	 public static final int NEW_EDIT_FILE_TYPE_ATTA = 4;//附件
	 
	 public static final String TT_DOWNLOADTHREADNAME = "download_ttmessage_thread";
	
        
	//MSG_EDIT_TYPE_NEW 新写一个
	//MSG_EDIT_TYPE_DRAFT 草稿返回
	//MSG_EDIT_TYPE_REPLY 回复返回
	//MSG_EDIT_TYPE_VIEW 查看返回
	public static final int MSG_EDIT_TYPE_NEW = 0;//新建
	public static final int MSG_EDIT_TYPE_DRAFT = 1;//草稿
	public static final int MSG_EDIT_TYPE_REPLY = 2;//回复
	public static final int MSG_EDIT_TYPE_VIEW = 3;//查看
	public static final int MSG_EDIT_TYPE_FORWARD = 4;//转发
	
	public static final int COMPANYTYPE_ALL = 0;
	public static final int COMPANYTYPE_COMPANY = 1;
	public static final int COMPANYTYPE_PERSONAL = 2;
	
	 /**获取信号包*/
    public static final int TT_UDPCOMMAND_ACTIVE_RESP = 0x80000005;//激活响应包命令字
    /**
     * Each response command is its request command with the top bit set: 0x80000001 pairs with 1,
     * and 0x80000005 pairs with 5. As Java ints these response values are negative; 0x80000001
     * equals -2147483647.
     */
    public static final int TT_UDPCOMMAND_BIND_RESP = 0x80000001;//登录响应包命令字
    public static final int TT_UDPCOMMAND_UNBIND_RESP = 0x80000002;//登出响应包命令字
    public static final int TT_UDPCOMMAND_RECEIVE_MSG_RESP = 0x80000003;//收到短信响应包命令字
    public static final int TT_UDPCOMMAND_ACTIVE = 5;//激活请求包命令字
    public static final int TT_UDPCOMMAND_BIND = 1;//登陆请求包命令字
    public static final int TT_UDPCOMMAND_UNBIND = 2;//登出请求包命令字
    public static final int TT_UDPCOMMAND_RECEIVE_MSG = 3;//收到短信请求包命令字
    
    
    /**
     * Intent actions are matched by exact string, so senders and receivers must both use these
     * constants rather than retyped text.
     */
    public static final String UDP_BROADCAST_ACTION_RECEIVENMS = "com.evdazo.tt.ec600395.udp_braodcast_action_receivenms";
    public static final String UDP_BROADCAST_ACTION_BIND_RESP  = "com.evdazo.tt.ec600395.udp_braodcast_action_bind_resp";
    public static final String UDP_BROADCAST_ACTION_ACTIVE_ESP = "com.evdazo.tt.ec600395.udp_braodcast_action_active_resp";
    public static final String UDP_BROADCAST_ACTION_BIND  = "com.evdazo.tt.ec600395.udp_braodcast_action_bind";
    
    
       
    public static final String BROADCAST_ASYNC_USER_SUCCESS = "com.evdazo.tt.ec600395.ASYNC_USER_SUCCESS";
    public static final String BROADCAST_CREATED_ACTIVITY = "com.evdazo.tt.ec600395.BROADCAST_CREATED_ACTIVITY";
    public static final String BROADCAST_REFRESH_INBOX_LIST = "com.evdazo.tt.ec600395.REFRESH_INBOX_LIST";
    public static final String BROADCAST_REFRESH_OUTBOX_LIST = "com.evdazo.tt.ec600395.REFRESH_OUTBOX_LIST";
    public static final String BROADCAST_REFRESH_COMPANYAPP_LIST = "com.evdazo.tt.ec600395.REFRESH_COMPANYAPP_LIST";
    public static final String BROADCAST_REFRESH_SETTING_LIST = "com.evdazo.tt.ec600395.REFRESH_SETTING_LIST";
    public static final String BROADCAST_SETTING_CHANGED = "com.evdazo.tt.ec600395.BROADCAST_SETTING_CHANGED";
    public static final String BROADCAST_GET_MSGTYPE_SUCCESS = "com.evdazo.tt.ec600395broadcast_get_msgtype_success";
    public static final String BROADCAST_APPWIDGET_UPWARD = "com.evdazo.tt.ec600395.android.service.UpwardService";
    public static final String BROADCAST_APPWIDGET_DOWNWARD = "com.evdazo.tt.ec600395.android.service.DownwardService";
    public static final String BROADCAST_ASYNC_SERVERINFO_SUCCESS = "com.evdazo.tt.ec600395.broadcast_async_serverinfo_success";
    //当用户列表的语音列表，需要查询某个用户的语音信息时，发送给邮箱列表的Activity刷新邮箱用使用该广播信息让刷新邮箱函数: onRefreshInboxListbyUser(intent)接受
    public static final String BROADCAST_REFRESH_INBOX_LIST_BYUSER="com.evdazo.tt.ec600395.refresh_inbox_list_byuser";
    
    public static final String BROADCAST_REFRESH_INBOX_PROGRESS="com.evdazo.tt.ec600395.REFRESH_INBOX_PROGRESS";
    public static final String BROADCAST_CHAT_ADD_SUCCESS="BROADCAST_CHAT_ADD_SUCCESS";
    public static final String BROADCAST_TAB_CHANGE = "com.ddo.pet.BROADCAST_TAB_CHANGE";

    public static final int COMMON_MEG_EDIT = 0;//常用语
    /**应用类别**/
    public static final String NativeTypeWeibo = "1";

    /**
     * Company app fetch state: 0 means not fetched and 10 means fetched.
     */
    public static final int COMPANY_APP_STATUS_NO_GET =0;
    public static final int COMPANY_APP_STATUS_GOT =10;
    
    
    /**
     * Evaluated once when Constants is first loaded, so App.CONTEXT must already be set. Otherwise
     * the getCacheDir call throws, the class fails to initialise, and every later access to
     * Constants fails as well.
     */
    public static String PRIVATE_CATCHE_DIR = App.CONTEXT.getCacheDir().toString() + File.separator ; 
    /**
     * The record folders sit inside the app's private cache directory and end with File.separator,
     * so file names can be appended directly.
     */
    public static String CATCHE_RECORD = PRIVATE_CATCHE_DIR+ "snscRecord" + File.separator;  
    public static String CATCHE_RECORD_VIDOE = PRIVATE_CATCHE_DIR + "snscRecordVidoe" + File.separator;  
    
    /**
     * Captures the external storage root once. All TT_ and YY_ paths below are built from this
     * snapshot and end with a separator.
     */
    public static String SDCARD = Environment.getExternalStorageDirectory().toString();
	public static final String TT_ROOT = SDCARD + File.separator + "F3" + File.separator + "ec600395v25" +  File.separator;
	public static final String TT_STORE = TT_ROOT + "store" + File.separator;
	public static final String TT_CRASH = TT_ROOT + "crash" + File.separator;
	public static final String TT_TEMP = TT_ROOT + "temp" + File.separator;
	public static final String TT_VOICE = TT_ROOT + "audio" + File.separator;
	public static final String TT_APK = TT_ROOT + "apk" + File.separator;
	/**
	 * TT_DOWNLOAD_ROOT and YY_ROOT produce the same path string, so VIDEOC_MP3_FILE, YY_FILE and
	 * YY_PICTURE share one parent folder.
	 */
	public static final String TT_DOWNLOAD_ROOT = SDCARD + File.separator + "F3Download" + File.separator;;
	public static final String TT_COMPANY_APP_FOLDER = TT_ROOT + "com_app" + File.separator;
	public static final String TT_HELP_FOLDER = TT_ROOT + "help" + File.separator;
	public static final String VIDEOC_MP3_FILE = TT_DOWNLOAD_ROOT + "mp3File" + File.separator;
    public static final String TT_IMG_CACHE_FOLDE = TT_ROOT + "Cache" + File.separator ;
    /**
     * LocalCache sits under store, while TT_CACHE_FOLDE_RNAME holds only the bare folder name with
     * no path.
     */
    public static final String TT_LOCAL_CACHE = TT_STORE + "LocalCache" + File.separator;
    public static final String TT_CACHE_FOLDE_RNAME ="LocalCache";
    public static final String NEW_VIDEO = TT_ROOT + "new_video" + File.separator;
    public static final String NEW_VOICE = TT_ROOT + "new_voice" + File.separator;
    public static final String NEW_PIC =  TT_ROOT + "new_pic" + File.separator;
    public static final String TT_MUSIC = TT_ROOT + "music" + File.separator;
	
    public static final String BROADCAST_OPEN_CLIENT = "com.evdazo.tt.ec600395.android.braodcast_action_open_client";
    public static final String TT_BROADCAST_ACTION_RECEIVENMS = "com.evdazo.tt.ec600395.android.braodcast_action_receive_msg";    
    public static final String TT_BROADCAST_ACTION_SEND_MSG_DONE = "com.evdazo.tt.ec600395.android.braodcast_action_send_msg_done";    
    public static final String TT_BROADCAST_ACTION_SEND_MSG_FAIL = "com.evdazo.tt.ec600395.android.braodcast_action_send_msg_fail";
    
    public static final String BROADCAST_OPEN_PUSHB = "com.evdazo.tt.ec600395.android.braodcast_action_open_pushb";
    public static final String BROADCAST_PUSHB_RECEIVED_NEW_MESSAGE = "com.evdazo.tt.ec600395.android.braodcast_pushb_action_received_new_message";    
    public static final String BROADCAST_PUSHB_ACTION_RECEIVENMS = "com.evdazo.tt.ec600395.android.braodcast_pushb_action_receive_msg";
    
    public static final String BROADCAST_RECEIVED_NEW_MESSAGE = "com.evdazo.tt.ec600395.android.braodcast_action_received_new_message"; 
    public static final String BROADCAST_PUSHB_REFRESH_NOFIGY = "com.evdazo.tt.ec600395.pushb.broadcast_refresh_nofigy";
    public static final String BROADCAST_REFRESH_NOFIGY = "com.evdazo.tt.ec600395.broadcast_refresh_nofigy";
    
    //动态长提醒短提醒的广播
    public static final String BROADCAST_PUSHB_REFRESH_INBOX_LIST_BYUSER = "com.evdazo.tt.ec600395.pushb.refresh_inbox_list_byuser";
    public static final String BROADCAST_PUSHB_REFRESH_INBOX_PROGRESS= "com.evdazo.tt.ec600395.pushb.refresh_inbox_progress";
    public static final String BROADCAST_PUSHB_REFRESH_INBOX_LIST = "com.evdazo.tt.ec600395.pushb.refresh_inbox_list";
    
    public static final String BROADCAST_PUSHB_REFRESH_ICON = "com.evdazo.tt.ec600395.pushb.broadcast_refresh_icon";
    public static final String BROADCAST_PUSHB_REFRESH_NO_RECEIVER = "com.evdazo.tt.ec600395.pushb.broadcast_refresh_no_receiver";
    public static final String BROADCAST_PUSHB_GET_MSGTYPE_SUCCESS = "com.evdazo.tt.ec600395.pushb.broadcast_get_msgtype_success";
    
    //常用设置功能
    public static final int SETTING_ITEM_RECOMMEND = 10;//推荐应用
    public static final int SETTING_ITEM_SUGGEST = 20;//意见反馈
    public static final int SETTING_ITEM_UPDATE = 30;//检查新版本
    public static final int SETTING_ITEM_HELP = 40;//帮助中心
    public static final int SETTING_ITEM_ABOUT = 50;//关于我们
    
    public static final int LIST_VIEW_TYPE_LIST = 0;
    public static final int LIST_VIEW_TYPE_ICON = 1;
    
    public static final int PACKAGETYPE_WITH_PICTURE = 2;
    public static final int PACKAGETYPE_WITHOUT_PICTURE = 5;
    
    /**删除信箱设置**/
    public final static int DELETE_MSG_HOW_RECORDS = 100;
    /**
     * The two deletion limits are meant as a pair: 100 records and the last 15 days.
     */
    public final static int DELETE_MSG_HOW_DATE=15; //最近15天
    /**删除信箱设置**/
    
    public static final int TEST_CODE_SEND_DISTANCE = 180;//发送验证码时间间隔(秒)

	public static final String YY_ROOT = SDCARD + File.separator + "F3Download" + File.separator;
	public static final String YY_FILE = YY_ROOT + "file" + File.separator;
	public static final String YY_PICTURE = YY_ROOT + "picture" + File.separator;

	/** 图片 **/
	public static final String TEMPPIC = "temp.jpg";
    /**
     * Converts the int to its decimal text, so hasUpdate(a, 7) and hasUpdate(a, "7") test the same
     * marker.
     */
    public static boolean hasUpdate(Activity context, int moduleType){
    	return hasUpdate(context, "" + moduleType);
    }
    
    /**
     * Returns true only when the list holds this activity class and module type, which
     * setUpdateStats adds. Example: a.b.MainActivity with module 12 looks for
     * "a.b.MainActivity_12". For an anonymous or local activity class, getCanonicalName returns
     * null, so the key becomes "null_12" and all such classes share it.
     */
    public static boolean hasUpdate(Activity context, String moduleType){
    	if(hasUpdateModleList.contains(context.getClass().getCanonicalName() + "_"+ moduleType)){
    		return true;
    	}else{
    		return false;
    	}
    }
    
    /**
     * Uses the same int-to-text conversion as the matching hasUpdate overload, so the keys line
     * up.
     */
    public static void setUpdateStats(Activity context, int moduleType){
    	setUpdateStats(context, "" + moduleType);
    }
    
    /**
     * Adds the marker only if it is absent, so repeated calls keep one entry per key. The key is
     * built here twice and must stay identical to the one in hasUpdate, or lookups will miss.
     */
    public static void setUpdateStats(Activity context, String moduleType){
    	if(!hasUpdateModleList.contains(context.getClass().getCanonicalName() + "_" + moduleType)){
    		hasUpdateModleList.add(context.getClass().getCanonicalName() + "_" + moduleType);
    	}
    }
   
    
    /**
     * Until this runs, userId, password, imei and the UDP fields hold the defaults declared above.
     * Each call builds a new PreferencesManager and overwrites those fields with the stored
     * values.
     */
    public static void InitValue(Context context){
    	PreferencesManager pre = new PreferencesManager(context);
    	userId = pre.getUserId("");
		password = pre.getUserPassword("");
	
		imei = Engine.getIMEI(context);
		 if(!pre.getUDPMainServer().equalsIgnoreCase("")){
			 TT_UDP_SERVER = pre.getUDPMainServer();
		 }
		 // A stored port of 0 or below leaves the current port unchanged, which is 8080 unless it
		 // was set earlier.
		 if(pre.getUDPMainServerPort() > 0){
			 TT_UDP_PORT = pre.getUDPMainServerPort();
		 }
		
		 
		 /** 自动激活短信发送目标号码 */
		 if(!pre.getUDPMainServer().equalsIgnoreCase("")){
				 // All three SMS target numbers are replaced only when a UDP main server is
				 // stored. The condition tests that server value, not the numbers, so whatever the
				 // number getters return is copied in, and nothing is copied when no UDP server is
				 // set.
				 REGIST_SEND_MESSAGE_PHONENUM_CMCC = pre.getRegToicpCMCC();
		 }
		 if(!pre.getUDPMainServer().equalsIgnoreCase("")){
			 REGIST_SEND_MESSAGE_PHONENUM_UNICOM = pre.getRegToicpUNICOM();
		 }
		 if(!pre.getUDPMainServer().equalsIgnoreCase("")){
			 REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC = pre.getRegToicpTELECOM();
		 }
		 
		 
		 // Primes the module server cache. The return value is discarded because the method
		 // already stores it in MODULE_INTERFACE_SERVER.
		 getModuleInterfaceServer(context);
    }
    
	/**
	 * These news and ECA module URLs are final and built from domainUrl at class load.
	 */
	public static final String MODULE_NEWS_INTERFACE_SERVER = domainUrl + "newsa/";
    public static final String GET_NEWS_CATAGORY_PATH = Constants.MODULE_NEWS_INTERFACE_SERVER + "GetCatagory";
    public static final String GET_NEWS_LIST_PATH = Constants.MODULE_NEWS_INTERFACE_SERVER + "GetNewsList";  
    public static final String GET_NEWS_GetNewsContent_PATH = Constants.MODULE_NEWS_INTERFACE_SERVER + "GetNewsContent";  
    public static final String GET_NEWS_GetFile_PATH = Constants.MODULE_NEWS_INTERFACE_SERVER + "GetFile";  
    public static final String SNSB_INTERFACE_UPLOAD= SNSB_SERVER_DOMAIN + "/UploadFile?ECID=600395";
    public static final String SNSB_INTERFACE_UPLOADFILE= SNSB_SERVER_DOMAIN + "/UploadVideo?ECID=600395";
    public static final String SNSC_INTERFACE_UPLOAD= SNSC_SERVER_DOMAIN + "/UploadFile?ECID=600395";
    public static final String SNSC_INTERFACE_UPLOADFILE= SNSC_SERVER_DOMAIN + "/UploadVideo?ECID=600395";
    
    
    public static final String ECA_INTERFACE_PATH = domainUrl + "ecomA/";
    public static final String GET_ECA_CATAGORY_PATH = ECA_INTERFACE_PATH + "GetCategory";
    public static final String GET_ECA_Carousel_PATH = ECA_INTERFACE_PATH + "GetCarousel";
    public static final String GET_ECA_LIST_PATH = ECA_INTERFACE_PATH + "GetProductList";
    public static final String GET_ECA_DETAIL_PATH = ECA_INTERFACE_PATH + "GetProductDetail";
    public static final String GET_ECA_FILE_PATH = ECA_INTERFACE_PATH + "GetFile";
    
    /**收藏管理**/
    public static final String GET_ECA_COLLECT_PATH = ECA_INTERFACE_PATH + "ManageFavorites?ModuleType=";
    /**查看收藏**/
    public static final String GET_ECA_COLLECT_PRODUCT_PATH = ECA_INTERFACE_PATH + "GetFavorites";
    public static final String GET_ECA_ORDER_LIST_PATH = ECA_INTERFACE_PATH + "GetOrderList";

    /**
     * Like the collect path, this one and the two below end in an open query parameter
     * (ModuleType= or orderid=) that still needs its value.
     */
    public static final String REPORT_FALSE_PRODUCT_PATH =ECA_INTERFACE_PATH + "AddComplaints?ModuleType=";
    
    /**获取订单号**/
    public static final String GET_ECA_ORDER_NO_PATH =ECA_INTERFACE_PATH + "AddOrder?ModuleType=";
    
    /**提交订单**/
    public static final String SUBMIT_ORDER_PATH =ECA_INTERFACE_PATH + "alipay/Trade?orderid=";
    
    /**订单明细接口**/
    public static final String GET_ORDER_DETAIL_PATH =ECA_INTERFACE_PATH + "GetOrderDetail";
 
    
    public static final String ARTICLEC_GET_MESSAGE_LIST = domainUrl + "ArticleC/GetMessageList";

    public static final String ARTICLED_GET_CONTENT = domainUrl + "ArticleD/GetSingleMessage";
    public static final String SHELLC_GET_CONTENT = domainUrl + "ShellC/GetShellAD";
    
    /**
     * Ends at "ecid=", leaving the value to be appended.
     */
    public static final String LBSA_INTERFACE_GETMAP =  domainUrl + "lbsawap/list.htm?ecid=";
    
    public static final String SHAKEA_GET_CONTENT =  domainUrl + "ShakeA/GetMessageContent";
    public static final String SHAKEA_GET_MESSAGE =  domainUrl + "ShakeA/GetShakeMessage";
    
    public static final String TDCODEA_GET_MESSAGE =  domainUrl + "TDCodeA/GetSingleMessage?msgid=";
    
    public static String GET_SNSC_ALL_AT_LIST = "/snsc/api/GetUserRelations";

    /**
     * Interface fields are implicitly public, static and final, so these fixed hosts do not depend
     * on domainUrl or ClientConfig.
     */
    public interface Usercentre{
        String base =  "http://wxwap.appvendor.example/";
        String getCaptcha = "http://wxwap.appvendor.example/getCaptcha.action";
        //域名配置，以下3个域名
        String WEWAP_HOST_URL = "http://wxwap.appvendor.example/";
        String CG5_HOST_URL = "http://b5.appvendor.example/";
        String WECHAT_HOST_URL = "http://wechat.appvendor.example/";
    }
    public static final String SHELLB_GET_GETSHELLD = domainUrl + SHELLB_INTERFACE_FOLDER + "getshellad";
    public static final String SHELLD_GET_GETSHELLD = domainUrl + SHELLD_INTERFACE_FOLDER + "getshellad";
  //视频直播
    public interface Videoc{
    	/**
    	 * These fixed URLs are not derived from domainUrl. MODULE_VIDEOC_CATEGORY ends with "?",
    	 * so query parameters can be appended directly.
    	 */
    	String HOME = "http://wxwap.appvendor.example/video/video!listLayOut.action";
    	String MODULE_VIDEOC_ROOT =  "http://wxwap.appvendor.example/";
    	String MODULE_VIDEOC_CATEGORY = MODULE_VIDEOC_ROOT + "video/category!list.action?";
    	String MODULE_VIDEOC_DETAIL = MODULE_VIDEOC_ROOT + "video!getVideoDetail.action";

    }

    //鉴权接口，鉴权失败/没有开通 该模块无法使用
    public static final String GET_AUTHORITY = ClientConfig.ModuleServer + "/frameworka/getecinfo?";

    public static String WEIBOA_INTERFACE_GET_WEIBOLIST =  domainUrl + "WeiboA/Home/GetWeiboList";
    
    /**
     * As a nested static class, its fields initialise when getPicA is first used, not together
     * with Constants. They therefore take domainUrl as it is at that moment: a change made before
     * first use is reflected here, one made after it is not.
     */
    public static class getPicA{
    	//图片模块
    	public static final String module_pica_INTERFACE_SERVER = domainUrl + "pica/";
	    public static final String GET_PICA_CATAGORY_PATH = module_pica_INTERFACE_SERVER + "GetCategory";
	    public static final String GET_PICA_LIST_PATH = module_pica_INTERFACE_SERVER + "GetList";
	    public static final String GET_PICA_DETAIL_PATH = module_pica_INTERFACE_SERVER + "GetDetailList";
	    public static final String GET_PICA_ADDCOUNT_PATH = module_pica_INTERFACE_SERVER + "AddCount";
    }
    
    /**
     * Same lazy initialisation as getPicA, rooted at domainUrl + "newsb/".
     */
    public static class getNewsB{
    	public static final String module_newsb_INTERFACE_SERVER = domainUrl + "newsb/";
	    public static final String GET_NEWSB_CATAGORY_PATH = module_newsb_INTERFACE_SERVER + "GetCatagory";
	    public static final String GET_NEWSB_CAROUSEL_PATH = module_newsb_INTERFACE_SERVER + "GetCarousel";
	    public static final String GET_NEWSB_LIST_PATH = module_newsb_INTERFACE_SERVER + "GetNewsListByPage";
	    public static final String GET_NEWSB_CONTENT_PATH = module_newsb_INTERFACE_SERVER + "GetNewsContent";
    }
    
    /**
     * Unlike the other nested classes, these URLs start from ClientConfig.ModuleServer directly,
     * read when getEcb is first initialised.
     */
    public static class getEcb
	{
    	/**
    	 * Mutable global shared by every user of getEcb; it starts at 0 and no code here changes
    	 * it.
    	 */
    	public static int ecb_moduleType = 0;//全局moduleType值
    	 public static final String MODULE_ECB_BASE_URL = ClientConfig.ModuleServer + "/EComB/ashx/";
    	 /**投诉建议接口**/
    	 public static final String MODULE_ECB_GET_COUNSLINGLIST = MODULE_ECB_BASE_URL + "Consultation.ashx";
    	 /**提交物流接口**/
    	 public static final String MODULE_ECB_UPDATE_ADDRESS =MODULE_ECB_BASE_URL + "AddAddress.ashx";
         public static final String MODULE_ECB_GET_HOME_SHOPLIST = MODULE_ECB_BASE_URL + "GetProductList.ashx";
         public static final String MODULE_ECB_GET_HOME_BANNERLIST =MODULE_ECB_BASE_URL + "GetBannerList.ashx";
       //商品详情轮播
         public static final String MODULE_ECB_SHOW_BANNERLIST =MODULE_ECB_BASE_URL + "GetBannerList.ashx";
       //商品详情接口地址
         public static final String MODULE_ECB_SHOW_SHOPDETAIL =MODULE_ECB_BASE_URL + "GetProductByID.ashx";
         //购物车删除商品接口
         public static final String MODULE_ECB_CARD_DELETE= MODULE_ECB_BASE_URL +"ShoppingCarDelete.ashx";
         /**
          * Points to the same GetProductByID.ashx handler as MODULE_ECB_SHOW_SHOPDETAIL. Likewise,
          * SHOW_BANNERLIST and GET_HOME_BANNERLIST share GetBannerList.ashx, and JIFENPAYALL and
          * GETGOODSANDMONEY share OrderSubmit.ashx.
          */
         public static final String MODULE_ECB_CATEGORY_SHOPLIST = MODULE_ECB_BASE_URL + "GetProductByID.ashx";
         public static final String MODULE_ECB_SEARCH_SHOPDLIST= MODULE_ECB_BASE_URL +"Search.ashx";
         public static final String MODULE_ECB_SHOW_WAPDETAIL= MODULE_ECB_BASE_URL +"GetProductinfoByID.ashx";
         public static final String MODULE_ECB_CATEGORY_LIST= MODULE_ECB_BASE_URL +"GetSortList.ashx";
         public static final String MODULE_ECB_CARD_ADD= MODULE_ECB_BASE_URL +"AddProToCar.ashx";
         public static final String MODULE_ECB_CARD_GETCARDLIST= MODULE_ECB_BASE_URL +"GetShoppingCar.ashx";
         public static final String MODULE_ECB_SELECT_SHOP=MODULE_ECB_BASE_URL +"GetAttribute.ashx";
         public static final String MODULE_ECB_ORDER_GETORDERLIST=MODULE_ECB_BASE_URL +"GetMyOrder.ashx";
         //购物车跳转
         public static final String MODULE_ECB_ORDER_GETDETAILLIST=MODULE_ECB_BASE_URL + "GetOrderProductList.ashx";
         //物流估价接口
         public static final String MODULE_ECB_LOGISTICS_PRICE=MODULE_ECB_BASE_URL + "GetFreightTemplate.ashx";
         //积分抵用接口
         public static final String MODULE_ECB_ORDER_GETDETAILJIFEN=MODULE_ECB_BASE_URL + "JiFenPay.ashx";
         //完全积分抵用接口
         public static final String MODULE_ECB_ORDER_JIFENPAYALL=MODULE_ECB_BASE_URL + "OrderSubmit.ashx";
         //会员卡支付接口
         public static final String MODULE_ECB_ORDER_VIP_PAY=MODULE_ECB_BASE_URL + "OrderSubmitAndVIP.ashx";
         public static final String MODULE_ECB_CARD_SUBMIT=MODULE_ECB_BASE_URL + "ShoppingCarSubmit.ashx";
         /**门店自提待支付得订单金额**/
         public static final String MODULE_ECB_ORDER_GETAMOUNT=MODULE_ECB_BASE_URL + "GetOrder.ashx";
         /**订单提交 得到订单号、商品金额**/
         public static final String MODULE_ECB_GETGOODSANDMONEY=MODULE_ECB_BASE_URL + "OrderSubmit.ashx";
         /****货到付款提交***/
         public static final String MODULE_ECB_PAY_ON_DELIVERY=MODULE_ECB_BASE_URL + "OrderPayOnDelivery.ashx";
         /**支付宝提交接口**/
         public static final String MODULE_ECB_ALIPY=MODULE_ECB_BASE_URL + "AlipayTrade.ashx";
         //银联支付的地址
         public static final String MODUEL_ECB_YLZF= ClientConfig.ModuleServer + "/EcomB/Order.html";
         /**
          * Non-final and ends with "?", so a query string can be appended. Like MODUEL_ECB_YLZF
          * and MODULE_ECB_TRACK, this page sits outside the ashx folder.
          */
         public static String SHAREROOT=  ClientConfig.ModuleServer + "/EComB/detail.html?";
         //客户物流追踪的地址
         public static final String MODULE_ECB_TRACK= ClientConfig.ModuleServer + "/EComB/WuLiu.html?";
         //申请退款退货的接口
         public static final String MODUEL_ECB_QUIT_ORDER = ClientConfig.ModuleServer + "/EComB/ashx/CancelMyOrders.ashx";
     	
	}
    
 
    
}
