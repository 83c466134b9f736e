/*
 * Validates a share message, turns its thumbnail into PNG bytes and hands everything to an
 * external client app through an Intent whose extras carry a Bundle under the ARGS key. Callers
 * configure an instance through the chained setters, then call sendMessageToRenn or
 * sendMessageToTalk. Each of those sets isSendToFeed, runs isErrorMessage and, if that passes,
 * calls sendMessageTo. isErrorMessage both checks and changes the message: it truncates fields in
 * place and fills the shared bytes field through transImageSizeBitmap and compressBitmapToBytes,
 * and sendMessageTo later reads that field. Validation and launch failures go to the listener as a
 * ShareMessageError code, and a launched instance is kept in the static messageMap under its
 * message key.
 */
package com.renn.sharecomponent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.renn.sharecomponent.message.RennImageMessage;
import com.renn.sharecomponent.message.RennImgTextMessage;
import com.renn.sharecomponent.message.RennMessage;
import com.renn.sharecomponent.message.RennTextMessage;
import com.renn.sharecomponent.message.RennVideoMessage;
import com.renn.sharecomponent.message.RennVoiceMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

/**
 * One instance sends one message. appId, message, type and a non-null listener must be set before
 * sending, because validation and sendMessageTo use them without null checks.
 */
public class RennSendMessage {
	
	/**
	 * Used both as keys read from ShareValueStorage and as Bundle keys in sendMessageTo.
	 */
	public static final String APPICON = "appicon";
	public static final String APPNAME = "appname";
	
	/**
	 * Package looked up in isSupportedInClient; if it is not installed, sending fails with code
	 * 1000.
	 */
	private static final String RENNCLIENT_PACKAGE_NAME = "com.renren.concept.android";
	/**
	 * Action used by sendMessageToTalk; sendMessageToRenn uses SEND_TO_RENREN_ACTION instead.
	 */
	private static final String SENDMESSAGE_ACTION = "com.renren.android.action.SHARE";
	
	private static final String SEND_TO_RENREN_ACTION ="third_app_share_to_news_feed";
	/**
	 * Appended after truncation, so a cut string ends up three characters longer than its limit.
	 */
	private static final String END_STRING = "...";
	
	/**
	 * Limits for cutExceedString: text, descriptions, URLs and the message key use 2000, and
	 * titles use 50.
	 */
	private static final int MAX_TEXT_LENGTH = 2000;
	private static final int MAX_TITLE_LENGTH = 50;
	/**
	 * Thumbnail edge in pixels; transImageSizeBitmap aims at a MAX_WIDTH by MAX_HEIGHT square.
	 */
	private static final int MAX_WIDTH = 260;
	private static final int MAX_HEIGHT = 260;
	/**
	 * Upper bound in bytes for the PNG thumbnail; larger output triggers retries in
	 * compressBitmapToBytes and then error 1032.
	 */
	private static final int MAX_THUMBDATA_SIZE = 474995;
	/**
	 * Starting compress quality; the value 100 also tells compressBitmapToBytes to skip its own
	 * rescale.
	 */
	private static final int MAX_RATIO = 100;
	
	/**
	 * Keys of the Bundle built in sendMessageTo.
	 */
	private static final String MESSAGETYPE = "messageType";
	private static final String SDKVER = "sdkVersion";
	private static final String APPID = "appId";
	private static final String SENDTYPE = "sendType";
	private static final String DESCRIPTION = "des";
	private static final String TITLE = "title";
	private static final String RESHIGHURL = "reshighurl";
	private static final String THUMBDATA = "thumbData";
	private static final String IMAGEURL = "imageUrl";
	private static final String URL = "url";
	private static final String ARGS = "args";
	private static final String MESSAGEKEY = "messageKey";
	/**
	 * Texts for the ShareMessageError codes given to the listener; the number in each name is the
	 * code used with that text.
	 */
	private static final String MESSAGECODE_1000 = "人人客户端不存在或现有版本不支持，请下载最新的人人客户端";
	
	private static final String MESSAGECODE_1001 = "rennShareComponent实例没有初始化appId,apiKey,secretKey";
	private static final String MESSAGECODE_1010 = "消息的text字段不能空";
	private static final String MESSAGECODE_1020 = "消息的thumbData字段不能为空";
	private static final String MESSAGECODE_1021 = "消息的localPath字段与imageUrl字段不能全为空";
	private static final String MESSAGECODE_1022 = "消息的localPath字段的文件不存在";
	private static final String MESSAGECODE_1030 = "消息的thumbData,text,title字段不能全为空";
	private static final String MESSAGECODE_1031 = "消息的url字段不能为空";
	private static final String MESSAGECODE_1032 = "缩略图大小超界";
	
	/**
	 * Sent in every Bundle under SDKVER.
	 */
	private static final String sdkVersion = "1.0";
	/**
	 * isSupportedInClient rejects a client whose versionCode is at or below this value.
	 */
	private static final int RENNCLIENT_MIN_VERSION = 9741;
	/**
	 * Filled in sendMessageTo just before the launch, keyed by message key. A second send with the
	 * same key replaces the earlier instance, and a failed launch removes the entry.
	 */
	public static HashMap<String,RennSendMessage> messageMap = new HashMap<String,RennSendMessage>();
	
	private MessageTarget type;
	private RennMessage message;
	private Context context;
	/**
	 * Written by compressBitmapToBytes during isErrorMessage and read by sendMessageTo, so
	 * validation must run before the Bundle is built.
	 */
	private byte[] bytes = null;
	private RennShareComponent.SendMessageListener mSendMessageListener;
	private String appId;
	private String apiKey;
	/**
	 * Set by each public send method before validation, since several checks differ between the
	 * feed path and the share-entry path.
	 */
	private boolean isSendToFeed = false;
	
	public RennShareComponent.SendMessageListener getSendMessageListener() {
		return mSendMessageListener;
	}

	public RennSendMessage setSendMessageListener(
			RennShareComponent.SendMessageListener sendMessageListener) {
		this.mSendMessageListener = sendMessageListener;
		return this;
	}	
	
	public MessageTarget getMessageType() {
		return type;
	}

	public RennSendMessage setMessageType(MessageTarget type) {
		this.type = type;
		return this;
	}


	public RennMessage getMessage() {
		return message;
	}

	public RennSendMessage setMessage(RennMessage message) {
		this.message = message;
		return this;
	}

	public String getAppId() {
		return appId;
	}

	public RennSendMessage setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public String getApiKey() {
		return apiKey;
	}

	public RennSendMessage setApiKey(String apiKey) {
		this.apiKey = apiKey;
		return this;
	}
	
	/**
	 * The context serves package lookups, ShareValueStorage and startActivity. A non-Activity
	 * context also works, because sendMessageTo adds FLAG_ACTIVITY_NEW_TASK.
	 */
	public RennSendMessage(Context context){		
		this.context = context;
	}

	/**
	 * 校验消息内容，出错时通知监听器并返回true；同时截断过长字段并生成缩略图数据
	 */
	private boolean isErrorMessage(){
		// The key is cut and written back before any other check, so failures also report the
		// truncated key.
		String messageKey = message.getMessageKey();
		messageKey = cutExceedString(messageKey, MAX_TEXT_LENGTH);
		message.setMessageKey(messageKey);
		// appId is checked before the message type, so its error takes precedence over every
		// content error.
		if(TextUtils.isEmpty(appId)){
			
			ShareMessageError rennMessageError = new ShareMessageError(1001,MESSAGECODE_1001); 
			mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
			return true;
		}
		// Text messages always need text, and need a URL only on the feed path. Fields are trimmed
		// only after both checks pass.
		if(message instanceof RennTextMessage){
			RennTextMessage textMessage = (RennTextMessage)this.message;	
			if(TextUtils.isEmpty(textMessage.getText())){
				ShareMessageError rennMessageError = new ShareMessageError(1010,MESSAGECODE_1010); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			if(isSendToFeed && TextUtils.isEmpty(textMessage.getUrl())){
				ShareMessageError rennMessageError = new ShareMessageError(1031,MESSAGECODE_1031); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			textMessage.setText(cutExceedString(textMessage.getText() , MAX_TEXT_LENGTH));
			textMessage.setTitle(cutExceedString(textMessage.getTitle() , MAX_TITLE_LENGTH));
			textMessage.setUrl(cutExceedString(textMessage.getUrl() , MAX_TEXT_LENGTH));
		}else if(message instanceof RennImageMessage){
			// The thumbnail is compressed first, so the size check (1032) runs before the presence
			// check (1020). Unlike the other types, an image message needs a thumbnail on both
			// paths.
			RennImageMessage imageMessage = (RennImageMessage)this.message;
			Bitmap transBmp = null;
			boolean isCanRecy = false;
			// isCanRecy marks that transImageSizeBitmap produced the bitmap, so only that result
			// is recycled. If the resize fails, the original thumbData is compressed as it is.
			if(imageMessage.getThumbData() != null){
				transBmp = transImageSizeBitmap(imageMessage.getThumbData());
				if(transBmp == null){
					transBmp = imageMessage.getThumbData();		
				}else{
					isCanRecy = true;
				}
				compressBitmapToBytes(transBmp, false, MAX_RATIO);
				if(isCanRecy){
					transBmp.recycle();
				}
			}
			if((bytes != null) && ( bytes.length > MAX_THUMBDATA_SIZE)){
				ShareMessageError rennMessageError = new ShareMessageError(1032,MESSAGECODE_1032); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}

			if((imageMessage.getThumbData() == null) || (bytes == null)){
				ShareMessageError rennMessageError = new ShareMessageError(1020,MESSAGECODE_1020); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			// A local path or a remote URL must be given, and a given local path must name an
			// existing file.
			if(TextUtils.isEmpty(imageMessage.getImageLocalPath()) && TextUtils.isEmpty(imageMessage.getImageUrl())){
				ShareMessageError rennMessageError = new ShareMessageError(1021,MESSAGECODE_1021); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			File tmpFile;
			String localPath = imageMessage.getImageLocalPath();
			if(!TextUtils.isEmpty(localPath)){
				tmpFile = new File(localPath);
				if(!tmpFile.exists()){
					ShareMessageError rennMessageError = new ShareMessageError(1022,MESSAGECODE_1022); 
					mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
					return true;
				}
			}
			imageMessage.setTitle(cutExceedString(imageMessage.getTitle(), MAX_TITLE_LENGTH));
			imageMessage.setImageUrl(cutExceedString(imageMessage.getImageUrl(), MAX_TEXT_LENGTH));
		}else if(message instanceof RennImgTextMessage){
			// Image-text, video and voice follow one pattern: the URL is always required, the
			// thumbnail only when isSendToFeed, and otherwise at least one of thumbnail,
			// description or title (1030).
			RennImgTextMessage imgTextMessage = (RennImgTextMessage)this.message;
			if(TextUtils.isEmpty(imgTextMessage.getUrl())){
				ShareMessageError rennMessageError = new ShareMessageError(1031,MESSAGECODE_1031); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			Bitmap transBmp = null;
			boolean isCanRecy = false;
			if(imgTextMessage.getThumbData() != null){
				transBmp = transImageSizeBitmap(imgTextMessage.getThumbData());
				if(transBmp == null){
					transBmp = imgTextMessage.getThumbData(); 
				}else{
					isCanRecy = true;
				}
				compressBitmapToBytes(transBmp, false, MAX_RATIO);
				if(isCanRecy){
					transBmp.recycle();
				}
			}
			if((bytes != null) && (bytes.length > MAX_THUMBDATA_SIZE)){
				ShareMessageError rennMessageError = new ShareMessageError(1032,MESSAGECODE_1032); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			if(isSendToFeed && (imgTextMessage.getThumbData() == null || (bytes == null))){
				ShareMessageError rennMessageError = new ShareMessageError(1020,MESSAGECODE_1020); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			// Off the feed path a missing thumbnail is allowed when a description or title exists;
			// for example, a message with only a title and no thumbData passes.
			if(((imgTextMessage.getThumbData() == null) || (bytes == null)) && (TextUtils.isEmpty(imgTextMessage.getDescription()) 
					&& TextUtils.isEmpty(imgTextMessage.getTitle()))){
				ShareMessageError rennMessageError = new ShareMessageError(1030,MESSAGECODE_1030); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			imgTextMessage.setDescription(cutExceedString(imgTextMessage.getDescription(), MAX_TEXT_LENGTH));
			imgTextMessage.setTitle(cutExceedString(imgTextMessage.getTitle(), MAX_TITLE_LENGTH));
			imgTextMessage.setUrl(cutExceedString(imgTextMessage.getUrl(), MAX_TEXT_LENGTH));
		}else if(message instanceof RennVideoMessage){
			RennVideoMessage videoMessage = (RennVideoMessage)this.message;
			if(TextUtils.isEmpty(videoMessage.getUrl())){
				ShareMessageError rennMessageError = new ShareMessageError(1031,MESSAGECODE_1031); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			Bitmap transBmp = null;
			boolean isCanRecy = false;
			if(videoMessage.getThumbData() != null){
				transBmp = transImageSizeBitmap(videoMessage.getThumbData());
				if(transBmp == null){
					transBmp = videoMessage.getThumbData(); 
				}else{
					isCanRecy = true;
				}
				compressBitmapToBytes(transBmp, false, MAX_RATIO);
				if(isCanRecy){
					transBmp.recycle();
				}
			}
			if((bytes != null) && (bytes.length > MAX_THUMBDATA_SIZE)){
				ShareMessageError rennMessageError = new ShareMessageError(1032,MESSAGECODE_1032); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			if(isSendToFeed && ((videoMessage.getThumbData() == null) || (bytes == null ))){
				ShareMessageError rennMessageError = new ShareMessageError(1020,MESSAGECODE_1020); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			if(((videoMessage.getThumbData() == null) || (bytes == null)) && (TextUtils.isEmpty(videoMessage.getDescription()) 
					&& TextUtils.isEmpty(videoMessage.getTitle()))){
				ShareMessageError rennMessageError = new ShareMessageError(1030,MESSAGECODE_1030); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			videoMessage.setDescription(cutExceedString(videoMessage.getDescription(), MAX_TEXT_LENGTH));
			videoMessage.setTitle(cutExceedString(videoMessage.getTitle(), MAX_TITLE_LENGTH));
			videoMessage.setUrl(cutExceedString(videoMessage.getUrl(), MAX_TEXT_LENGTH));
		}else if(message instanceof RennVoiceMessage){
			// Same checks as image-text and video; the description is trimmed here like the other
			// fields.
			RennVoiceMessage voiceMessage = (RennVoiceMessage)this.message;
			if(TextUtils.isEmpty(voiceMessage.getUrl())){
				ShareMessageError rennMessageError = new ShareMessageError(1031,MESSAGECODE_1031); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			Bitmap transBmp = null;
			boolean isCanRecy = false;
			if(voiceMessage.getThumbData() != null){
				transBmp = transImageSizeBitmap(voiceMessage.getThumbData());
				if(transBmp == null){
					transBmp = voiceMessage.getThumbData(); 
				}else{
					isCanRecy = true;
				}
				compressBitmapToBytes(transBmp, false, MAX_RATIO);
				if(isCanRecy){
					transBmp.recycle();
				}
			}
			if((bytes != null) && ( bytes.length > MAX_THUMBDATA_SIZE)){
				ShareMessageError rennMessageError = new ShareMessageError(1032,MESSAGECODE_1032); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			if(isSendToFeed && ((voiceMessage.getThumbData() == null) || (bytes == null ))){
				ShareMessageError rennMessageError = new ShareMessageError(1020,MESSAGECODE_1020); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			if(((voiceMessage.getThumbData() == null)|| (bytes == null)) && (TextUtils.isEmpty(voiceMessage.getDescription()) 
					&& TextUtils.isEmpty(voiceMessage.getTitle()))){
				ShareMessageError rennMessageError = new ShareMessageError(1030,MESSAGECODE_1030); 
				mSendMessageListener.onSendMessageFailed(messageKey, rennMessageError);
				return true;
			}
			voiceMessage.setDescription(cutExceedString(voiceMessage.getDescription(), MAX_TEXT_LENGTH));
			voiceMessage.setTitle(cutExceedString(voiceMessage.getTitle(), MAX_TITLE_LENGTH));
			voiceMessage.setUrl(cutExceedString(voiceMessage.getUrl(), MAX_TEXT_LENGTH));
		}

		// Reaching here means every check passed; a message of any other type is checked only for
		// appId.
		return false;
	}
    /**
     * 将消息发送到人人新鲜事
     * 
     */
	public void sendMessageToRenn(){
		// Must be set before isErrorMessage, which reads it.
		isSendToFeed = true;
		if(isErrorMessage()) return;
		sendMessageTo(SEND_TO_RENREN_ACTION);    
	}
    /**
     * 将消息通过人人客户端的分享入口发送
     * 
     */	
	public void sendMessageToTalk(){
		// Reset explicitly because this instance may have been sent to the feed earlier.
		isSendToFeed = false;
		if(isErrorMessage()) return;
		sendMessageTo(SENDMESSAGE_ACTION);
	}
	
	/**
     * 检查人人客户端是否支持分享功能
     * 
     */	
	private boolean isSupportedInClient() {
		// Starts true and is only lowered, so either check can reject the client.
		boolean isSuport = true;
		try {				
			// getPackageInfo throws NameNotFoundException when the package is missing, which is
			// caught below and treated as unsupported.
			if (context.getPackageManager().getPackageInfo(RENNCLIENT_PACKAGE_NAME, 0).versionCode <= RENNCLIENT_MIN_VERSION) {
				isSuport = false;
			}
			// versionName is split on dots and a leading "v" is removed from the first part; for
			// example, "v5.9.2" gives 5. A part that won't parse is ignored and leaves the result
			// of the versionCode check.
			String[] vn = context.getPackageManager().getPackageInfo(RENNCLIENT_PACKAGE_NAME, 0).versionName.split("[.]");
			try {
				int vnNum = Integer.parseInt(vn[0].replace("v", ""));
				if (vnNum < 0) {
					isSuport = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return isSuport;
		}catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}	
	
    private void sendMessageTo(String action){    	
    	// The client check runs after validation, so content errors are reported before a missing
    	// or outdated client.
    	if(!isSupportedInClient()){
    		ShareMessageError rennMessageError = new ShareMessageError(1000,MESSAGECODE_1000);
    		mSendMessageListener.onSendMessageFailed(message.getMessageKey(), rennMessageError);
    		return;
    	}
    	// Bundle fields differ per message type; MESSAGETYPE carries a type code: text 1, image 2,
    	// image-text 3, voice 7, video 8.
    	Intent intent = new Intent(action);//传递消息
		Bundle bundle = new Bundle();
		// type must be set, since toString is called on it directly.
		bundle.putString(SENDTYPE, type.toString());
		bundle.putString(SDKVER, sdkVersion);
		bundle.putString(APPID, appId);
		if(message instanceof RennTextMessage){
			RennTextMessage textMessage = (RennTextMessage)this.message;	
			bundle.putString(MESSAGETYPE, "1");		
			bundle.putString(DESCRIPTION,textMessage.getText());	
			bundle.putString(TITLE,textMessage.getTitle());
			bundle.putString(URL, textMessage.getUrl());
		}else if(message instanceof RennImageMessage){
			RennImageMessage imageMessage = (RennImageMessage)this.message;	
			bundle.putString(MESSAGETYPE, "2");
			bundle.putString(IMAGEURL, imageMessage.getImageUrl());						
			// The local path goes under RESHIGHURL, next to the remote URL under IMAGEURL.
			bundle.putString(RESHIGHURL, imageMessage.getImageLocalPath());
			bundle.putString(TITLE,imageMessage.getTitle());
			bundle.putByteArray(THUMBDATA, bytes);
			
		}else if(message instanceof RennImgTextMessage){
			RennImgTextMessage imgTextMessage = (RennImgTextMessage)this.message;	
			bundle.putString(MESSAGETYPE, "3");
			bundle.putString(TITLE,imgTextMessage.getTitle());
			bundle.putString(DESCRIPTION, imgTextMessage.getDescription());
			bundle.putString(URL, imgTextMessage.getUrl());
			bundle.putByteArray(THUMBDATA, bytes);
		}else if(message instanceof RennVideoMessage){
			RennVideoMessage videoMessage = (RennVideoMessage)this.message;	
			bundle.putString(MESSAGETYPE, "8");
			bundle.putString(TITLE,videoMessage.getTitle());
			bundle.putString(DESCRIPTION, videoMessage.getDescription());
			bundle.putString(URL, videoMessage.getUrl());
			bundle.putByteArray(THUMBDATA, bytes);
		}else if(message instanceof RennVoiceMessage){
			RennVoiceMessage voiceMessage = (RennVoiceMessage)this.message;	
			bundle.putString(MESSAGETYPE, "7");
			bundle.putString(TITLE,voiceMessage.getTitle());
			bundle.putString(URL, voiceMessage.getUrl());
			bundle.putByteArray(THUMBDATA, bytes);
		}
		
		//提供完整的app信息
		ShareValueStorage valueStorage = ShareValueStorage.getInstance(context);
		
		// App name and icon are added only when the stored values are non-empty.
		String value = valueStorage.getString(APPNAME);
		if(!TextUtils.isEmpty(value)){
			bundle.putString(APPNAME, value);
		}
		value = valueStorage.getString(APPICON);
		if(!TextUtils.isEmpty(value)){
			bundle.putString(APPICON, value);
		}
		
		// The instance is registered before the launch, so it can already be found by its key when
		// the activity starts; the catch block undoes this if startActivity throws.
		value = this.message.getMessageKey();
		addMessage(value, this);
		bundle.putString(MESSAGEKEY, value);
		intent.putExtra(ARGS, bundle);
        // NEW_TASK lets a non-Activity context start the activity, and MULTIPLE_TASK, used
        // together with it, allows a new task even when one already exists for the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try{
        	context.startActivity(intent);	
        }catch(Exception  e){
        	e.printStackTrace();  
        	removeMessage(value);
        	ShareMessageError rennMessageError = new ShareMessageError(1000,MESSAGECODE_1000); 
			mSendMessageListener.onSendMessageFailed(value, rennMessageError);  
        }   	
    }
    
    /**
     * Null, empty and short-enough strings are returned unchanged. Longer ones are cut to maxLen
     * and get END_STRING; for example, a 60-character title with limit 50 becomes 50 characters
     * plus "...", 53 in all.
     */
    private String cutExceedString(String string,int maxLen){
    	String lastStr = string;
    	if(!TextUtils.isEmpty(string) && maxLen > 0 ){
    		if(string.length() > maxLen){
    			lastStr = string.substring(0, maxLen);
    			lastStr = lastStr.concat(END_STRING);
    		}
    	}
    	return lastStr;    	
    }
 
    /**
     * Images with an aspect ratio within 5:3 are stretched straight to 260x260. Longer shapes keep
     * their aspect with the short side at 260 and are centre-cropped. For example, 1000x400 has a
     * ratio of 2.5, so the width becomes 1000*260/400=650, the image is scaled to 650x260, and a
     * square is cut from x=(650-260)/2=195.
     */
    private Bitmap transImageSizeBitmap(Bitmap bmp){
    	float maxWidth = MAX_WIDTH; 
    	float maxHeight = MAX_HEIGHT;
    	
    	float oriBmpWidth = bmp.getWidth();
    	float oriBmpHeight = bmp.getHeight();
    	float retWidth = maxWidth;
        float retHeight = maxHeight;
    	    	
    	if (oriBmpWidth / oriBmpHeight > 5.0f / 3.0f || oriBmpHeight / oriBmpWidth > 5.0f / 3.0f) {
    		if(oriBmpWidth < oriBmpHeight){
    			retHeight = oriBmpHeight * retHeight / oriBmpWidth;
    		}else{
    			retWidth = oriBmpWidth * retWidth / oriBmpHeight; 
    		}}
    	
    	int scaledWidth = (int) retWidth;
        int scaledHeight = (int) retHeight;
        Bitmap scaledBitmap = null;
        
        try{
        	scaledBitmap = Bitmap.createScaledBitmap(bmp, scaledWidth, scaledHeight, true); 
        	if(retWidth > retHeight){
        		int x = ((int)retWidth - (int)retHeight)/2;
            	Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, x, 0, (int)maxWidth, (int)maxHeight);
            	scaledBitmap.recycle();
            	scaledBitmap = croppedBitmap;
        	}else if(retWidth < retHeight){
        		int y = ((int)retHeight - (int)retWidth)/2;
        		Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, 0, y, (int) maxWidth, (int) maxHeight);
        		scaledBitmap.recycle();
            	scaledBitmap = croppedBitmap;
        	} 	
        }catch(Exception e){
        	e.printStackTrace();
        	return null;
        }
        return scaledBitmap;
    }
    
    /**
     * Writes the PNG of bmp into the bytes field instead of returning it. Callers here pass
     * isNeedRecycle false and ratio MAX_RATIO. Below 100 the bitmap is first rescaled to 260x260,
     * and that temporary copy is recycled afterwards.
     */
    private void compressBitmapToBytes(Bitmap bmp,boolean isNeedRecycle, int ratio){
    	Bitmap scaledBitmap = bmp;
    	try{
    		if(ratio != 100 ){
    			scaledBitmap = Bitmap.createScaledBitmap(bmp, MAX_WIDTH, MAX_HEIGHT, true);
    		}   		
    		ByteArrayOutputStream baos = new ByteArrayOutputStream();
    		if(isNeedRecycle){
    			bmp.recycle();  
    		}
    		scaledBitmap.compress(Bitmap.CompressFormat.PNG,ratio, baos);
    		bytes = baos.toByteArray();
    		// Only a copy made here is recycled, so bmp stays usable for the retries below.
    		if(scaledBitmap != bmp){
    			scaledBitmap.recycle();
    		}
    		baos.close();
    		
    	}catch(Exception e){
    		// After an exception, bytes keeps whatever value it held before this call.
    		e.printStackTrace();
    	}
    	// Retries while the output is missing or larger than MAX_THUMBDATA_SIZE. The ratio steps
    	// down 100, 75, 50, 25, then 1, and stops after 1, leaving bytes missing or too large for
    	// the callers to report.
    	if((bytes == null) || (bytes.length) > MAX_THUMBDATA_SIZE){
    		if((ratio - 25) > 0){
    			compressBitmapToBytes(bmp,isNeedRecycle,(ratio - 25));
    		}else if(ratio > 1){
    			compressBitmapToBytes(bmp,isNeedRecycle, 1);
    		}
    	}
    }
    
    private void addMessage(String key, RennSendMessage message){
    	// HashMap.put replaces any instance already stored under the same key.
    	messageMap.put(key, message);
    }
    
    private void removeMessage(String key){
    	messageMap.remove(key);
    }

}
