/*
 * Holds app-wide constants: keys prefixed SP_, activity request codes, tab type ids, a debug flag
 * and storage paths. The path fields are computed once, when the class is first initialized, so
 * App.getInstance() must already return an instance at that moment, and external storage is read
 * at that time too. Other classes read these values directly; nothing here changes at run time.
 */
package com.quavetor.util;

import android.os.Environment;

import com.quavetor.App;
import com.quavetor.BuildConfig;

import java.io.File;

public class Constants {
    public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";

    public static final String SP_CURRENT_ITEM = "current_item";//底部位置
    public static final String SP_TOKEN = "token";//用户token
    public static final String SP_MY_MOBILE = "my_mobile";//我的手机号
    public static final String SP_DEFAULT_ERP_STORE_ID = "erp_store_id";//默认的erp门店id
    public static final String SP_DEFAULT_ERP_STORE_NAME = "erp_store_name";//默认的erp门店名称
    public static final String SP_DEFAULT_ERP_STORE_TEL = "erp_store_tel";//默认的erp门店电话
    public static final String SP_DEFAULT_WEIGHT = "default_weight";//默认的称重条码
    public static final String SP_DEFAULT_WEIGHT_DESC = "default_weight_desc";//默认的称重条码描叙
    public static final String SP_UPDATE_TIME = "update_time";//数据更新时间
    public static final String SP_AUTO_CACHE = "auto_cache";//是否自动缓存图片
    public static final String SP_NO_IMAGE = "no_image";//是否提示流量风险
    public static final String SP_NIGHT_MODE = "night_mode";//夜间模式
    public static final String SP_VERSION_POINT = "version_point";//版本号
    public static final String SP_LIKE_POINT = "like_point";//点赞号
    public static final String SP_MANAGER_POINT = "manager_point";//店长号

    public static final int REQUST_RECHARGE = 5;//充值
    public static final int REQUST_ADDRESS_LIST = 5;//选择地址列表
    public static final int REQUST_ADDRESS_DETAIL = 6;//地址详情
    public static final int REQUST_STORE_LIST = 7;//门店列表
    public static final int REQUST_ADDRESS_LOC_LIST = 8;//定位地址列表
    public static final int REQUST_PASSWORD_LOGIN = 9;//密码登录
    public static final int REQUST_FIND_PASSWORD_ONE = 10;//找回密码1
    public static final int REQUST_FIND_PASSWORD_TWO = 11;//找回密码2
    public static final int REQUST_OREDER_DETAIL = 12;//订单详情
    public static final int REQUST_BIND_MOBILE = 13;//绑定手机号
    public static final int REQUST_CHOOSE_PIC_PREVIEW = 14;//相册预览
    public static final int REQUST_CHOOSE_PIC_SELECT = 15;//相册选择
    public static final int REQUST_SCAN = 16;//扫一扫
    public static final int REQUST_COMMENT = 17;//评价
    public static final int REQUST_MYINFO = 18;//个人信息
    public static final int REQUST_CHOOSE_COUPON = 19;//优惠券选择列表

    public static final String INDEX_PGAE_TYPE = "index_page_type";//首页的主题样式

    /**
     * Tab type ids run from 101 to 105, outside the 5–19 range used by the request codes above.
     */
    public static final int TYPE_HOME = 101;//首页
    public static final int TYPE_CATORY = 102;//分类
    public static final int TYPE_CART = 103;//购物车
    public static final int TYPE_MY = 104;//我的
    public static final int TYPE_BOOK = 105;


    /**
     * Taken from the build configuration, so Common.getFileType logs the detected type only in
     * debug builds.
     */
    public static final boolean DEBUG = BuildConfig.DEBUG;//是否是debug模式

    public static final String TAG = "caihong";//日志标签

    public static final String TEL = "400-000-0000";//电话号码

    /**
     * Directory named "data" under the app's cache directory; PATH_CACHE below adds "/NetCache"
     * with a literal slash rather than File.separator.
     */
    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator +"data"; //数据存储地址
    public static final String PATH_CACHE = PATH_DATA +"/NetCache";//缓存地址
    /**
     * Ends with a separator so callers can append a bare file name, as ShareListDialog does with
     * System.nanoTime() plus ".jpeg".
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lab" + File.separator + "lxn" + File.separator;//sd卡目录

}
