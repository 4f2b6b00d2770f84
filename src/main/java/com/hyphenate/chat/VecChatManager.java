/*
 * Sends chat messages for one bound real-time session through a REST request, pulls that session's
 * messages back from the server, and downloads their attachments. Every public sendMessage
 * overload ends in the private sendMessage, which stamps the message, checks it, stores it locally
 * and passes it to sendRESTMessage, whose callback records the final status. Receiving is two
 * steps: a command message whose action is "vecNewChatMsg" only signals listeners, and
 * asyncGetVecChatMessage then fetches the JSON, which parseMessage dedups, stores and publishes to
 * the same listeners. Attachment downloads and old-file cleanup run on a shared cached thread
 * pool. bindVecChat must run before the one-argument-session sendMessage and before downloads
 * record their paths, because both read mRtcSessionId.
 */
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.callback.ValueCallBack;
import com.hyphenate.helpdesk.httpclient.HttpClient;
import com.hyphenate.helpdesk.httpclient.HttpRequestBuilder;
import com.hyphenate.helpdesk.httpclient.HttpResponse;
import com.hyphenate.helpdesk.httpclient.ProgressListener;
import com.hyphenate.helpdesk.util.HtmlUtil;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.ImageUtils;
import com.hyphenate.util.PathUtil;
import com.hyphenate.util.UriUtils;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//实时消息管理，负责消息发送与推送消息的接收。
public class VecChatManager {
    private static final String TAG = "VecChatManager";
    /**
     * Key added to the outgoing "weichat" extension only when the client has a second channel; the
     * value is always the message id.
     */
    private final String SEND_EXT_MSG_ID_FOR_ACK = "msg_id_for_ack";
    /**
     * volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built manager.
     */
    private static volatile VecChatManager sVecChatManager;
    /**
     * Set by bindVecChat and read by the visitorId-only sendMessage, saveFilePath and
     * deleteFilePath; unbindVecChat leaves it as it was, so getRtcSessionId still returns the last
     * bound id afterwards.
     */
    String mRtcSessionId;
    /**
     * Set by bindVecChat and reset to null by unbindVecChat.
     */
    String mImServiceNum;
    /**
     * Wrapped with Collections.synchronizedList, which locks single calls but not iteration, so
     * every loop over the listeners in this class holds the list's own monitor.
     */
    private final List<MessageListener> messageListeners;
    /**
     * A cached pool creates threads as needed and reuses idle ones, so several attachment
     * downloads and the cleanup task can run at the same time.
     */
    private final ExecutorService downloadThreadPool;

    /**
     * Double-checked locking: the unlocked first check skips the monitor once the instance exists,
     * and the second check inside the class lock stops two racing threads from each creating one.
     * The constructor is public, so an instance built with new has its own listener list and
     * session id, separate from this one.
     */
    public static VecChatManager getInstance() {
        if (sVecChatManager == null) {
            synchronized (VecChatManager.class) {
                if (sVecChatManager == null) {
                    sVecChatManager = new VecChatManager();
                }
            }
        }
        return sVecChatManager;
    }

    /**
     * Each instance gets its own listener list and its own download pool; nothing here is shared
     * between instances except the class-level lock used around database writes.
     */
    public VecChatManager() {
        messageListeners = Collections.synchronizedList(new ArrayList<MessageListener>());
        downloadThreadPool = Executors.newCachedThreadPool();
    }

    //绑定实时会话和imServiceNum
    public void bindVecChat(String imServiceNum, String rtcSessionId) {
        mImServiceNum = imServiceNum;
        mRtcSessionId = rtcSessionId;
        getVecConversation().mIsOpen = true;
        EMLog.e(TAG, "bindVecChat rtcSessionId = " + rtcSessionId + ", imServiceNum = " + imServiceNum);
    }

    public String getRtcSessionId() {
        return mRtcSessionId;
    }

    //解绑实时会话
    public void unbindVecChat() {
        EMLog.e(TAG, "unbindVecChat mImServiceNum = null");
        getVecConversation().clear();
        mImServiceNum = null;
    }

    /**
     * onMessage receives each parsed batch after it has been added to the conversation,
     * onMessageSent fires for every send or resend before the REST request starts, and
     * onNewChatMessageNotify fires when a new-message command arrives. All three run while the
     * listener list is locked, so a callback that adds or removes a listener on the same thread
     * changes the list during iteration and makes the loop throw ConcurrentModificationException.
     */
    public interface MessageListener {
        void onMessage(List<Message> messages);

        void onMessageSent();

        void onNewChatMessageNotify();
    }

    /****************实时消息 发送消息 begin ****************/
    //重新发送消息
    public void resendMessage(final String rtcSessionId, final String visitorId, final Message message, final EMCallBack callBack) {
        message.setStatus(Message.Status.INPROGRESS);
        // Message times are kept in seconds, e.g. 1234567890 ms becomes 1234567.
        message.setMessageTime(System.currentTimeMillis() / 1000);
        message.setVecUserName(AgoraMessage.newAgoraMessage().getNickname());
        if (message.getType() == Message.Type.IMAGE) {
            EMImageMessageBody imgBody = (EMImageMessageBody) message.body();
            if (imgBody == null) {
                message.setStatus(Message.Status.FAIL);
                if (callBack != null) {
                    callBack.onError(1, "Message body cannot be null");
                }
                return;
            }
            Uri fileUri = imgBody.getLocalUri();
            //check if file exists
            if (!UriUtils.isFileExistByUri(EMClient.getInstance().getContext(), fileUri)) {
                message.setStatus(Message.Status.FAIL);
                if (callBack != null) {
                    callBack.onError(401, "File not exists or can not be read");
                }
                return;
            }
            String filePath = fileUri.toString();
            // Scaling is skipped when the original image was requested; a scaler result equal to
            // the input path means no smaller copy was made and the original stays the upload
            // source.
            if (!imgBody.isSendOriginalImage()) {
                String scaledFilePath = ImageUtils.getScaledImageByUri(EMClient.getInstance().getContext(), filePath);
                // check if the image is scaled
                if (!scaledFilePath.equals(filePath)) {
                    long fileOriginSize = ImageUtils.getFileLength(EMClient.getInstance().getContext(), filePath);
                    long fileScaleSize = ImageUtils.getFileLength(EMClient.getInstance().getContext(), scaledFilePath);
                    // Only a zero-length original is rejected; after that the scaled copy replaces
                    // the local URI so the upload uses it.
                    if (fileOriginSize == 0) {
                        EMLog.d(TAG, "original image size:" + fileOriginSize);
                        message.setStatus(Message.Status.FAIL);
                        if (callBack != null) {
                            callBack.onError(401, "original image size is 0");
                        }
                        return;
                    }
                    filePath = scaledFilePath;
                    imgBody.setLocalUrl(UriUtils.getLocalUriFromString(filePath));
                }
            }
            // Thumbnail dimensions are read from the bitmap header only when the thumbnail URI
            // resolves to a local path; otherwise the earlier size is kept.
            String thumbPath = UriUtils.getFilePath(EMClient.getInstance().getContext(), imgBody.getThumbnailUrl());
            if (!TextUtils.isEmpty(thumbPath)) {
                BitmapFactory.Options options = ImageUtils.getBitmapOptions(thumbPath);
                int thumbWidth = options.outWidth;
                int thumbHeight = options.outHeight;
                imgBody.setThumbnailSize(thumbWidth, thumbHeight);
            }
            // The file name is taken from whichever path is final, so a scaled image reports the
            // scaled file's name.
            imgBody.setFileName(ImageUtils.getFilename(EMClient.getInstance().getContext(), filePath));
        }
        // Command messages are never written to the database; all other types have their new
        // INPROGRESS state and time stored under the class lock used by every database write in
        // this class.
        if (message.getType() != Message.Type.CMD) {
            synchronized (VecChatManager.class) {
                VecDatabaseManager.getInstance().updateMessageStateAndTime(rtcSessionId, message);
            }
        }
        EMLog.e(TAG, "send vecChat message isLoggedInBefore() = " + ChatClient.getInstance().isLoggedInBefore());
        // Listeners are told before the request starts, so they see the message in INPROGRESS
        // state and learn the outcome later through the message's own callback.
        notifyMessageSent();
        sendRESTMessage(true, rtcSessionId, visitorId, message, callBack);
        CountDownUtils.getInstance().sendBroadcast();
    }

    /**
     * Resend without a callback; any runtime exception is caught and logged here, and the id is
     * logged only after a resend that did not throw.
     */
    public void resendMessage(final String rtcSessionId, final String visitorId, final Message message) {
        try {

            resendMessage(rtcSessionId, visitorId, message, null);
            EMLog.e(TAG, "vec聊天 重发消息 resendMessage messageId = " + message.messageId());
        } catch (Exception e) {
            e.printStackTrace();
            EMLog.e(TAG, "resendMessage error = " + e.getMessage());
        }
    }

    /**
     * Sends to the session stored by bindVecChat on the manager that ChatClient returns, not on
     * this object. The unbound check throws before the try block, so that RuntimeException reaches
     * the caller, while exceptions from sending itself are caught and logged; visitorId is not
     * checked here.
     */
    public void sendMessage(final String visitorId, final Message message) {
        String rtcSessionId = ChatClient.getInstance().vecChatManager().mRtcSessionId;
        if(TextUtils.isEmpty(rtcSessionId)){
            throw new RuntimeException("请先调用ChatClient.getInstance().vecChatManager().bindVecChat()绑定聊天页面！");
        }
        try {
            sendMessage(rtcSessionId, visitorId, message, true, null);
        } catch (Exception e) {
            e.printStackTrace();
            EMLog.e(TAG, "sendMessage error = " + e.getMessage());
        }
    }

    //发送消息
    public void sendMessage(final String rtcSessionId, final String visitorId, final Message message) {
        if (TextUtils.isEmpty(visitorId)) {
            throw new RuntimeException("vec sendMessage 参数 visitorId 不能为空！");
        }
        try {
            sendMessage(rtcSessionId, visitorId, message, true, null);
        } catch (Exception e) {
            e.printStackTrace();
            EMLog.e(TAG, "sendMessage error = " + e.getMessage());
        }
    }

    /**
     * Same as the three-argument form, but the caller's Callback also receives the error codes and
     * the REST result.
     */
    public void sendMessage(final String rtcSessionId, final String visitorId, final Message message, final Callback callBack) {
        if (TextUtils.isEmpty(visitorId)) {
            throw new RuntimeException("vec sendMessage 参数 visitorId 不能为空！");
        }
        try {
            sendMessage(rtcSessionId, visitorId, message, true, callBack);
        } catch (Exception e) {
            e.printStackTrace();
            EMLog.e(TAG, "sendMessage error = " + e.getMessage());
        }
    }

    /**
     * Central send path: stamps time, nickname and visitor info, ensures an id, writes the
     * "weichat" extension, then checks body, login, text length and image file in that order. Only
     * after every check passes is the message marked INPROGRESS, saved to the database and
     * conversation, announced to listeners and handed to sendRESTMessage. Each public caller
     * passes isRecord true.
     */
    private void sendMessage(final String rtcSessionId, final String visitorId, final Message message, boolean isRecord, final Callback callBack) {
        message.setMessageTime(System.currentTimeMillis() / 1000);
        message.setVecUserName(AgoraMessage.newAgoraMessage().getNickname());
        AgoraMessage.newAgoraMessage().addVisitorInfoToMessage(message);
        // A message that already has an id keeps it, so a caller-assigned id becomes both the
        // extension's msgId and the ack key.
        if (message.messageId() == null) {
            message.setMsgId(UUID.randomUUID().toString());
        }
        //设置msg_id_for_ack 用于新开通道确认已接收消息
        JSONObject jsonWeichat = null;
        // Any failure reading the existing extension is swallowed and treated as absent, so an
        // unreadable "weichat" value is replaced by a new, empty object.
        try {
            jsonWeichat = message.getJSONObjectAttribute("weichat");
        } catch (Exception e) {
        }
        if (jsonWeichat == null) {
            jsonWeichat = new JSONObject();
        }
        try {
            if (ChatClient.getInstance().hasSecondChannel) {
                jsonWeichat.put(SEND_EXT_MSG_ID_FOR_ACK, message.messageId());
            }
            // msgId is always written; parseMessage later uses the same "weichat" msgId to
            // recognise messages already stored.
            jsonWeichat.put("msgId",message.messageId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The object is set back on the message so a newly created extension is attached; an
        // existing one is stored again with its new keys.
        message.setAttribute("weichat", jsonWeichat);

        EMMessageBody body = message.body();
        // Body and login failures are reported to both the caller's callback and the message's own
        // callback, but the message status is left unchanged and nothing is stored.
        if (body == null) {
            EMLog.e(TAG, "messagebody is nulll");
            if (callBack != null) {
                callBack.onError(1, "body is null");
            }
            if (message.messageStatusCallBack != null) {
                message.messageStatusCallBack.onError(1, "body is null");
            }
            return;
        }
        String currentUser = ChatClient.getInstance().currentUserName();
        // The current user name becomes the sender; without one the send stops with code 1 before
        // anything is saved.
        if (TextUtils.isEmpty(currentUser)) {
            EMLog.e(TAG, "sendMessage vec currentUserName is empty");
            if (callBack != null) {
                callBack.onError(1, "please login before");
            }
            if (message.messageStatusCallBack != null) {
                message.messageStatusCallBack.onError(1, "please login before");
            }
            return;
        }
        message.setFrom(currentUser);

        if (message.getType() == Message.Type.TXT) {
            EMTextMessageBody txtBody = (EMTextMessageBody) body;
            // The limit is strict: 1500 characters pass and 1501 fail with code 502; null text is
            // not rejected here.
            if (txtBody.getMessage() != null && txtBody.getMessage().length() > 1500) {
                if (callBack != null) {
                    callBack.onError(502, "text message length could not more than 1500");
                }
                if (message.messageStatusCallBack != null) {
                    message.messageStatusCallBack.onError(502, "text message length could not more than 1500");
                }
                return;
            }
        }

        // Image failures set the message to FAIL and report only to the caller's callback, not to
        // the message's own callback.
        if (message.getType() == Message.Type.IMAGE) {
            EMImageMessageBody imgBody = (EMImageMessageBody) message.body();
            if (imgBody == null) {
                message.setStatus(Message.Status.FAIL);
                if (callBack != null) {
                    callBack.onError(1, "Message body cannot be null");
                }
                return;
            }
            Uri fileUri = imgBody.getLocalUri();
            //check if file exists
            if (!UriUtils.isFileExistByUri(EMClient.getInstance().getContext(), fileUri)) {
                message.setStatus(Message.Status.FAIL);
                if (callBack != null) {
                    callBack.onError(401, "File not exists or can not be read");
                }
                return;
            }
            String filePath = fileUri.toString();
            // Same scaling rule as in resend: only a path that differs from the input counts as
            // scaled, and an original of length 0 fails with 401.
            if (!imgBody.isSendOriginalImage()) {
                String scaledFilePath = ImageUtils.getScaledImageByUri(EMClient.getInstance().getContext(), filePath);
                // check if the image is scaled
                if (!scaledFilePath.equals(filePath)) {
                    long fileOriginSize = ImageUtils.getFileLength(EMClient.getInstance().getContext(), filePath);
                    if (fileOriginSize == 0) {
                        EMLog.d(TAG, "original image size:" + fileOriginSize);
                        message.setStatus(Message.Status.FAIL);
                        if (callBack != null) {
                            callBack.onError(401, "original image size is 0");
                        }
                        return;
                    }
                    filePath = scaledFilePath;
                    imgBody.setLocalUrl(UriUtils.getLocalUriFromString(filePath));
                }
            }

            // Thumbnail width and height are filled only when a local thumbnail path can be
            // resolved.
            String thumbPath = UriUtils.getFilePath(EMClient.getInstance().getContext(), imgBody.getThumbnailUrl());
            if (!TextUtils.isEmpty(thumbPath)) {
                BitmapFactory.Options options = ImageUtils.getBitmapOptions(thumbPath);
                int thumbWidth = options.outWidth;
                int thumbHeight = options.outHeight;
                imgBody.setThumbnailSize(thumbWidth, thumbHeight);
            }
            imgBody.setFileName(ImageUtils.getFilename(EMClient.getInstance().getContext(), filePath));
        }

        // INPROGRESS is set only once all checks have passed, so a message that failed validation
        // above never enters this state.
        message.setStatus(Message.Status.INPROGRESS);
        // Saving to the database and adding to the conversation happen together under the class
        // lock, keeping them in step with the writes made by parseMessage and resend.
        if (isRecord && message.getType() != Message.Type.CMD) {
            synchronized (VecChatManager.class) {
                VecDatabaseManager.getInstance().saveMessage(rtcSessionId, message);
                VecChatManager.getInstance().getVecConversation().addMessage(message);
            }
        }
        EMLog.e(TAG, "send vecChat message isLoggedInBefore() = " + ChatClient.getInstance().isLoggedInBefore());
        notifyMessageSent();
        // isReSend false tells the REST helper this is a new message, in contrast to
        // resendMessage.
        sendRESTMessage(false, rtcSessionId, visitorId, message, callBack);
        CountDownUtils.getInstance().sendBroadcast();
    }

    /**
     * Holds the list's monitor while looping, as synchronizedList requires for iteration.
     */
    private void notifyMessageSent() {
        synchronized (messageListeners) {
            for (MessageListener messageListener : messageListeners) {
                messageListener.onMessageSent();
            }
        }
    }

    /**
     * 通过REST方式发送消息
     *
     * @param mesage
     */
    private void sendRESTMessage(boolean isReSend, String rtcSessionId, String visitorId, final Message mesage, final EMCallBack callBack) {
        EMLog.e(TAG, "vec sendRESTMessage type = " + mesage.getType());
        KefuHttpClient.sendVecMessageByKefuRest(isReSend, rtcSessionId, visitorId, mesage, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMLog.e(TAG, "vec sendRESTMessage onSuccess");
                mesage.setStatus(Message.Status.SUCCESS);
                updateMessageState(rtcSessionId, mesage);
                if (mesage.messageStatusCallBack != null) {
                    mesage.messageStatusCallBack.onSuccess();
                }
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                EMLog.e(TAG, "vec send kefu message:" + error);
                mesage.setStatus(Message.Status.FAIL);
                updateMessageState(rtcSessionId, mesage);
                if (mesage.messageStatusCallBack != null) {
                    mesage.messageStatusCallBack.onError(errorCode, error);
                }
                if (callBack != null) {
                    callBack.onError(errorCode, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Writes the message's current status to its stored row in the given session.
     */
    private void updateMessageState(String rtcSessionId, Message message) {
        VecDatabaseManager.getInstance().updateMessageState(rtcSessionId, message);
    }

    /**
     * Null is ignored and a listener already present (by equals) is not added twice.
     */
    public void addMessageListener(MessageListener messageListener) {
        if (messageListener == null) {
            return;
        }
        if (!messageListeners.contains(messageListener)) {
            messageListeners.add(messageListener);
        }
    }

    /**
     * Null is ignored; removing a listener that was never added changes nothing.
     */
    public void removeMessageListener(MessageListener messageListener) {
        if (messageListener == null) {
            return;
        }
        messageListeners.remove(messageListener);
    }

    /****************实时消息 接收消息 begin ****************/

    boolean isVecChatMessage(List<EMMessage> messages) {
        for (EMMessage msg : messages) {
            if (msg.getBody() instanceof EMCmdMessageBody) {
                EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) msg.getBody();
                final String action = cmdMsgBody.action();
                if ("vecNewChatMsg".equals(action)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Moves matching messages out of the caller's list through the iterator, so the list must
     * support removal. Every body is cast to EMCmdMessageBody, so the list must hold only command
     * messages; the returned list keeps the input order.
     */
    List<EMMessage> getVecChatMessage(List<EMMessage> messages) {
        List<EMMessage> vecChatMsgs = new ArrayList<>();
        Iterator<EMMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
            EMMessage message = iterator.next();
            EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.body;
            final String action = cmdMsgBody.action();
            if ("vecNewChatMsg".equals(action)) {
                vecChatMsgs.add(message);
                iterator.remove();
            }
        }
        return vecChatMsgs;
    }

    /**
     * Listeners get only a signal, not the messages; fetching the content is a separate call to
     * asyncGetVecChatMessage.
     */
    void onVecChatCmdMessageNotify(List<EMMessage> msgs) {
        synchronized (messageListeners) {
            for (MessageListener messageListener : messageListeners) {
                messageListener.onNewChatMessageNotify();
            }
        }
    }

    //从服务器获取消息
    public void asyncGetVecChatMessage(final String rtcSessionId, final String visitorId, final ValueCallBack<String> callBack) {
        KefuHttpClient.asyncGetVecChatMessage(rtcSessionId, visitorId, new ValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                EMLog.e(TAG, "asyncGetVecChatMessage onSuccess = " + value);
                synchronized (VecChatManager.class) {
                    parseMessage(value);
                    if (callBack != null) {
                        callBack.onSuccess(value);
                    }
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                EMLog.e(TAG, "asyncGetVecChatMessage errorMsg = " + errorMsg);
                if (callBack != null) {
                    callBack.onError(-1, errorMsg);
                }
            }
        });
    }

    /**
     * Returns the conversation singleton shared by bind, unbind, send and publish.
     */
    public VecConversation getVecConversation() {
        return VecConversation.getInstance();
    }

    /**
     * Parses the server's message-list JSON: HTML entities are decoded first, a status other than
     * "OK" (case ignored) or an empty entity list ends the call, and each entity becomes a text,
     * image, file or video Message. Messages from the current user and those already stored are
     * skipped; new ones are saved when a service session id is present, then the batch is reversed
     * and published. A JSONException from any entity ends the whole call: earlier entities stay
     * saved but none of them are published.
     */
    public void parseMessage(String value) {
        try {
            // Entities are decoded before parsing so the text is valid JSON again.
            JSONObject jsonValue = new JSONObject(HtmlUtil.htmlspecialchars_decode_END_NOQUOTES(value));
            EMLog.e(TAG, "parseMessage jsonValue = " + jsonValue);
            EMLog.e(TAG, "parseMessage 当前用户名 = " + ChatClient.getInstance().currentUserName());
            String status = jsonValue.optString("status", "");
            // A missing status reads as an empty string and ends the parse the same way as a
            // non-OK status.
            if (!status.equalsIgnoreCase("OK")) {
                return;
            }
            JSONArray jsonEntities = jsonValue.getJSONArray("entities");
            if (jsonEntities.length() == 0) {
                return;
            }
            List<com.hyphenate.chat.Message> msgList = new ArrayList<com.hyphenate.chat.Message>();
            for (int k = 0; k < jsonEntities.length(); k++) {
                JSONObject jsonEntityOne = jsonEntities.getJSONObject(k);
                JSONArray jsonMsgBodys = jsonEntityOne.getJSONArray("bodies");
                // ext, weichat, the bodies array and its first element are all required:
                // getJSONObject throws when any is missing, which ends the whole batch.
                JSONObject jsonExt = jsonEntityOne.getJSONObject("ext");
                JSONObject weiChat = jsonExt.getJSONObject("weichat");
                // Only the first body of each entity is used; any further bodies are ignored.
                JSONObject jsonMsgBody = jsonMsgBodys.getJSONObject(0);
                String type = jsonMsgBody.getString("type");
                String from = jsonEntityOne.optString("from");
                // Without a service_session the conversation id stays null; the message is then
                // neither deduped against stored rows by session nor saved, but it is still
                // published.
                JSONObject service_session = weiChat.optJSONObject("service_session");
                String conversationId = null;
                if (service_session != null) {
                    conversationId = service_session.optString("serviceSessionId");
                }
                // agentUsername is required; a JSON null comes back as the text "null" and, like
                // an empty value, becomes "".
                String fromUserName = weiChat.getString("agentUsername");
                fromUserName = TextUtils.isEmpty(fromUserName) ? "" : fromUserName;
                if (fromUserName.equals("null")) {
                    fromUserName = "";
                }
                // Server timestamps are in milliseconds and stored as seconds, e.g. 123456789
                // becomes 123456; a missing timestamp gives 0.
                long timestamp = jsonEntityOne.optLong("timestamp") / 1000;
                String msgId = weiChat.getString("msgId");
                // Messages reaching the type branches below come from someone other than the
                // current user, so their direction checks normally pick RECEIVE with kefuReceived
                // true.
                if (from.equals(ChatClient.getInstance().currentUserName())) { // 跳过自己发送的消息
                    continue;
                } else {
                    synchronized (VecChatManager.class) {
                        //检查消息是否已经存在于本地数据库
                        boolean isExist = VecDatabaseManager.getInstance().isMessageExistedByExtMsgId(msgId, conversationId);
                        if (isExist) {
                            EMLog.e(TAG, "asyncGetVecChatMessage isExist = true 跳过 json = " + jsonEntityOne);
                            continue;
                        }
                    }
                }
                // Types are compared ignoring case; any type other than txt, img, file or video is
                // only logged.
                if (type.equalsIgnoreCase("txt")) {
                    String txtMsg = jsonMsgBody.getString("msg");
                    com.hyphenate.chat.Message message = new com.hyphenate.chat.Message(Message.Type.TXT);
                    if (from.equals(ChatClient.getInstance().currentUserName())) {
                        message.setDirection(Message.Direct.SEND);
                        message.setKefuReceived(false);
                    } else {
                        message.setDirection(Message.Direct.RECEIVE);
                        message.setKefuReceived(true);
                    }
                    EMTextMessageBody textBody = new EMTextMessageBody(txtMsg);
                    message.setBody(textBody);
                    // The whole ext object becomes the message attributes, and the server msgId
                    // becomes the local id so a later fetch finds it as already stored.
                    message.attributes = json2Map(jsonExt);
                    message.setMsgId(msgId);
                    message.setStatus(Message.Status.SUCCESS);
                    message.setFrom(from);
                    message.setMessageTime(timestamp);
                    message.setVecUserName(fromUserName);
                    // Runs after setFrom, so an official-account suffix is appended to the sender.
                    checkOfficialAccount(message);
                    if (!TextUtils.isEmpty(conversationId)) {
                        synchronized (VecChatManager.class) {
                            VecDatabaseManager.getInstance().saveMessage(conversationId, message);
                        }
                    }
                    msgList.add(message);
                } else if (type.equalsIgnoreCase("img")) {
                    String remoteUrl = jsonMsgBody.getString("url");
                    // Relative URLs get the REST server prefix, e.g. "/files/a" becomes the server
                    // address followed by "/files/a".
                    if (!remoteUrl.startsWith("http")) {
                        remoteUrl = ChatClient.getInstance().kefuRestServer() + jsonMsgBody.getString("url");
                    }
                    String mediaId;
                    if (jsonMsgBody.has("mediaId")) {
                        mediaId = jsonMsgBody.getString("mediaId");
                    } else {
                        // Without a mediaId the current time in milliseconds is used, which also
                        // builds the fallback file name "<millis>.png".
                        mediaId = "" + System.currentTimeMillis();
                    }
                    String fileName;
                    if (jsonMsgBody.has("filename")) {
                        fileName = jsonMsgBody.getString("filename");
                    } else {
                        fileName = mediaId + ".png";
                    }
                    // Local names combine current millis, sender and server name, with both slash
                    // kinds replaced, e.g. 1000, "u1", "a/b.png" gives "1000_u1_a_b.png".
                    String localPathName = toLocalFileName(System.currentTimeMillis() + "_" + from + "_" + fileName);
                    String localPath = new File(PathUtil.getInstance().getImagePath(), localPathName).getPath();
                    // The thumbnail lives beside the image under the same name with a "thumb_"
                    // prefix.
                    String tempLocalPathName = "thumb_" + localPathName;
                    String thumbLocalPath = new File(PathUtil.getInstance().getImagePath(), tempLocalPathName).getPath();
                    com.hyphenate.chat.Message message = new com.hyphenate.chat.Message(Message.Type.IMAGE);
                    if (from.equals(ChatClient.getInstance().currentUserName())) {
                        message.setDirection(Message.Direct.SEND);
                        message.setKefuReceived(false);
                    } else {
                        message.setDirection(Message.Direct.RECEIVE);
                        message.setKefuReceived(true);
                    }
                    message.setFrom(from);
                    Uri localUri = UriUtils.getLocalUriFromString(localPath);
                    // An unresolvable local path becomes an empty Uri so the body constructor
                    // never gets null.
                    if (localUri == null) {
                        localUri = Uri.parse("");
                    }
                    Uri thumnailLocalUri = UriUtils.getLocalUriFromString(thumbLocalPath);
                    EMImageMessageBody imageBody = new EMImageMessageBody(localUri, thumnailLocalUri);
                    imageBody.setRemoteUrl(remoteUrl);
                    imageBody.setFileName(localPathName);
                    if (jsonMsgBody.has("thumb")) {
                        String thumbnailUrl = jsonMsgBody.getString("thumb");
                        // An empty thumb value falls back to the full image URL; without a thumb
                        // key no thumbnail URL is set.
                        thumbnailUrl = TextUtils.isEmpty(thumbnailUrl) ? remoteUrl : thumbnailUrl;
                        imageBody.setThumbnailUrl(thumbnailUrl);
                    }
                    if (jsonMsgBody.has("secret")) {
                        imageBody.setSecret(jsonMsgBody.getString("secret"));
                    }
                    if (jsonMsgBody.has("thumb_secret")) {
                        imageBody.setThumbnailSecret(jsonMsgBody.getString("thumb_secret"));
                    }
                    if (jsonMsgBody.has("size")) {
                        JSONObject sizeJson = jsonMsgBody.getJSONObject("size");
                        int width = 0;
                        int height = 0;
                        // Height is read only when a width key exists, and a JSON null leaves that
                        // side at 0, e.g. {"width":null,"height":80} gives 0 by 80.
                        if (sizeJson.has("width")) {
                            if (!sizeJson.isNull("width")) {
                                width = sizeJson.getInt("width");
                            }
                            if (!sizeJson.isNull("height")) {
                                height = sizeJson.getInt("height");
                            }
                        }
                        imageBody.setSize(width, height);
                    }
                    message.setBody(imageBody);
                    message.attributes = json2Map(jsonExt);
                    message.setMsgId(msgId);
                    message.setStatus(Message.Status.SUCCESS);
                    message.setMessageTime(timestamp);
                    message.setVecUserName(fromUserName);
                    checkOfficialAccount(message);
                    //下载缩略图
                    ChatClient.getInstance().vecChatManager().downloadAttachments(message, true);
                    if (!TextUtils.isEmpty(conversationId)) {
                        synchronized (VecChatManager.class) {
                            VecDatabaseManager.getInstance().saveMessage(conversationId, message);
                        }
                    }
                    msgList.add(message);
                } else if (type.equalsIgnoreCase("file")) {
                    // A missing, empty or "null" url falls back to localurl; optString returns ""
                    // when both keys are absent.
                    String remoteUrl = jsonMsgBody.optString("url");
                    if (TextUtils.isEmpty(remoteUrl) || remoteUrl.equals("null")) {
                        remoteUrl = jsonMsgBody.optString("localurl");
                    }
                    // The server prefix is also added to a localurl fallback that does not start
                    // with "http".
                    if (!remoteUrl.startsWith("http")) {
                        remoteUrl = ChatClient.getInstance().kefuRestServer() + remoteUrl;
                    }
                    String fileName = jsonMsgBody.optString("filename");
                    if (!TextUtils.isEmpty(fileName)) {
                        // Single-argument URLDecoder.decode uses the platform's default charset
                        // and turns '+' into a space, e.g. "a%20b+c.txt" becomes "a b c.txt".
                        fileName = URLDecoder.decode(fileName);
                    }
                    long fileSize = 0;
                    // Without file_length the size stays 0.
                    if (jsonMsgBody.has("file_length")) {
                        fileSize = jsonMsgBody.getLong("file_length");
                    }
                    String localPathName = toLocalFileName(System.currentTimeMillis() + "_" + from + "_" + fileName);
                    // File attachments go under the file directory, while images and videos use
                    // the image directory.
                    String localPath = new File(PathUtil.getInstance().getFilePath(), localPathName).getPath();
                    Uri localUri = UriUtils.getLocalUriFromString(localPath);
                    com.hyphenate.chat.Message message = new com.hyphenate.chat.Message(Message.Type.FILE);
                    if (from.equals(ChatClient.getInstance().currentUserName())) {
                        message.setDirection(Message.Direct.SEND);
                        message.setKefuReceived(false);
                    } else {
                        message.setDirection(Message.Direct.RECEIVE);
                        message.setKefuReceived(true);
                    }
                    message.setFrom(from);

                    // The remote URL is passed for both constructor arguments.
                    EMNormalFileMessageBody fileBody = new EMNormalFileMessageBody(remoteUrl, remoteUrl);
                    // When no local Uri can be built, the plain path string is stored instead.
                    if (localUri == null) {
                        fileBody.setLocalUrl(localPath);
                    } else {
                        fileBody.setLocalUrl(localUri);
                    }
                    fileBody.setFileLength(fileSize);
                    fileBody.setFileName(fileName);
                    if (jsonMsgBody.has("secret")) {
                        fileBody.setSecret(jsonMsgBody.getString("secret"));
                    }
                    message.setBody(fileBody);
                    message.attributes = json2Map(jsonExt);
                    message.setMsgId(msgId);
                    message.setStatus(Message.Status.SUCCESS);
                    message.setMessageTime(timestamp);
                    message.setVecUserName(fromUserName);
                    checkOfficialAccount(message);
                    if (!TextUtils.isEmpty(conversationId)) {
                        synchronized (VecChatManager.class) {
                            VecDatabaseManager.getInstance().saveMessage(conversationId, message);
                        }
                    }
                    msgList.add(message);
                } else if (type.equalsIgnoreCase("video")) {
                    // Same URL fallback as for files: url first, then localurl, with "null"
                    // treated as missing.
                    String remoteUrl = jsonMsgBody.optString("url");
                    if (TextUtils.isEmpty(remoteUrl) || remoteUrl.equals("null")) {
                        remoteUrl = jsonMsgBody.optString("localurl");
                    }
                    if (!remoteUrl.startsWith("http")) {
                        // The prefix is added to the url chosen above, including the localurl
                        // fallback.
                        remoteUrl = ChatClient.getInstance().kefuRestServer() + remoteUrl;
                    }
                    // filename is required for videos; a missing key throws and ends the batch,
                    // unlike the optional file name above.
                    String fileName = jsonMsgBody.getString("filename");
                    String localPathName = toLocalFileName(System.currentTimeMillis() + "_" + from + "_" + fileName);
                    // Video files and their thumbnails are stored under the image directory with
                    // the same naming scheme as images.
                    String localPath = new File(PathUtil.getInstance().getImagePath(), localPathName).getPath();
                    String tempLocalPathName = "thumb_" + localPathName;
                    String thumbLocalPath = new File(PathUtil.getInstance().getImagePath(), tempLocalPathName).getPath();

                    com.hyphenate.chat.Message message = new com.hyphenate.chat.Message(Message.Type.VIDEO);
                    if (from.equals(ChatClient.getInstance().currentUserName())) {
                        message.setDirection(Message.Direct.SEND);
                        message.setKefuReceived(false);
                    } else {
                        message.setDirection(Message.Direct.RECEIVE);
                        message.setKefuReceived(true);
                    }
                    message.setFrom(from);
                    Uri localUri = UriUtils.getLocalUriFromString(localPath);
                    if (localUri == null) {
                        localUri = Uri.parse("");
                    }
                    // Duration defaults to 0 when the server omits length.
                    int length = 0;
                    if (jsonMsgBody.has("length")) {
                        length = jsonMsgBody.getInt("length");
                    }
                    EMVideoMessageBody videoBody = new EMVideoMessageBody(fileName, remoteUrl, thumbLocalPath, length);
                    videoBody.setRemoteUrl(remoteUrl);
                    videoBody.setFileName(fileName);
                    if (localUri == null) {
                        videoBody.setLocalUrl(localPath);
                    } else {
                        videoBody.setLocalUrl(localUri);
                    }

                    // A relative thumbnail path gets the server prefix; without a thumb key the
                    // thumbnail URL is set to "".
                    if (jsonMsgBody.has("thumb")) {
                        String thumbnailUrl = jsonMsgBody.getString("thumb");
                        if (!thumbnailUrl.startsWith("http")) {
                            thumbnailUrl = ChatClient.getInstance().kefuRestServer() + thumbnailUrl;
                        }
                        thumbnailUrl = TextUtils.isEmpty(thumbnailUrl) ? "" : thumbnailUrl;
                        videoBody.setThumbnailUrl(thumbnailUrl);
                    } else {
                        videoBody.setThumbnailUrl("");
                    }
                    if (jsonMsgBody.has("secret")) {
                        videoBody.setSecret(jsonMsgBody.getString("secret"));
                    }
                    if (jsonMsgBody.has("thumb_secret")) {
                        videoBody.setThumbnailSecret(jsonMsgBody.getString("thumb_secret"));
                    }
                    message.setBody(videoBody);
                    message.attributes = json2Map(jsonExt);
                    message.setMsgId(msgId);
                    message.setStatus(Message.Status.SUCCESS);
                    message.setMessageTime(timestamp);
                    message.setVecUserName(fromUserName);
                    checkOfficialAccount(message);
                    if (!TextUtils.isEmpty(conversationId)) {
                        synchronized (VecChatManager.class) {
                            VecDatabaseManager.getInstance().saveMessage(conversationId, message);
                        }
                    }
                    msgList.add(message);
                } else {
                    EMLog.e(TAG, "vec jsonMsgBody-else:" + jsonMsgBody.toString());
                }
            }
            // Server order is reversed before publishing, and an empty batch publishes nothing.
            if (msgList.size() > 0) {
                Collections.reverse(msgList);
                publishNewMessage(msgList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EMLog.e(TAG, "jsonError:" + Log.getStackTraceString(e));
            EMLog.e(TAG, "jsonError value:" + value);
        }
    }

    /**
     * Replaces both slash kinds so a sender or file name cannot add directory levels, e.g. "x/y\z"
     * becomes "x_y_z".
     */
    private static String toLocalFileName(String name) {
        return name.replace('/', '_').replace('\\', '_');
    }

    /**
     * Copies only the top-level keys; nested objects and arrays stay as JSONObject or JSONArray
     * values. Returns null if reading a value throws.
     */
    private static Hashtable<String, Object> json2Map(JSONObject jsonObj) {
        try {
            Iterator<String> keyIter = jsonObj.keys();
            String key;
            Object value;
            Hashtable<String, Object> valueMap = new Hashtable<String, Object>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObj.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * For an official account whose type is not "SYSTEM" and whose id is non-empty, appends "#|"
     * and the id to the sender, e.g. "agent1" with id "42" becomes "agent1#|42". Any missing key
     * or parse error leaves the sender unchanged.
     */
    private static void checkOfficialAccount(com.hyphenate.chat.Message message) {
        try {
            JSONObject weichatJson = message.getJSONObjectAttribute("weichat");
            if (weichatJson != null && weichatJson.has("official_account")) {
                JSONObject jsonOffAccount = weichatJson.getJSONObject("official_account");
                String offAccountId = jsonOffAccount.getString("official_account_id");
                String type = jsonOffAccount.getString("type");
                if (!TextUtils.isEmpty(offAccountId) && !type.equals("SYSTEM")) {
                    message.setFrom(message.from() + "#|" + offAccountId);
                }
            }
        } catch (Exception e) {
            // ignore exception
        }
    }

    /**
     * Runs on the caller's thread while the listener list is locked.
     */
    void publishNewMessage(List<com.hyphenate.chat.Message> msgList) {
        synchronized (messageListeners) {
            // The batch is added to the conversation once, whatever the number of listeners.
            VecConversation.getInstance().addMessageToList(msgList);
            for (MessageListener messageListener : messageListeners) {
                messageListener.onMessage(msgList);
            }
        }
    }

    /**
     * true fetches the thumbnail through downloadThumbnail, false fetches the full file through
     * downloadAttachment.
     */
    void downloadAttachments(Message message, boolean downloadThumbnail) {
        if (downloadThumbnail) {
            //地址都是原始图地址
            downloadThumbnail(message);
        } else {
            downloadAttachment(message);
        }
    }

    /**
     * Downloads the full file of any file-type body. DOWNLOADING is set on the calling thread,
     * then a pool thread streams into a "tmp_" sibling and renames it to the real path only on a
     * 2xx response, so a partial file never sits at the final path. Success, HTTP failure and
     * exceptions each update the stored body and call the message's own callback.
     */
    public void downloadAttachment(final Message message) {
        EMMessageBody body = message.body();
        if (!(body instanceof EMFileMessageBody)) {
            EMLog.d(TAG, "vec download file msg body is not FileMessageBody");
            return;
        }
        final EMFileMessageBody msgBody = (EMFileMessageBody) message.body();

        final String remoteUrl = msgBody.getRemoteUrl();
        final String localPath = msgBody.getLocalUrl();
        // Without both a remote URL and a local path nothing is queued and the status is not
        // touched.
        if ((TextUtils.isEmpty(remoteUrl) || TextUtils.isEmpty(localPath))) {
            EMLog.d(TAG, "vec download file remoteUrl or localPath is empty");
            return;
        }
        final File localFile = new File(localPath);
        // The temp file sits in the same directory, e.g. ".../a.png" downloads to ".../tmp_a.png".
        final File tempLocalFile = new File(localFile.getParent(), "tmp_" + localFile.getName());
        this.updateMessageBodyDownloadStatus(message, EMFileMessageBody.EMDownloadStatus.DOWNLOADING, false);
        downloadThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                HttpRequestBuilder builder = httpClient.get(remoteUrl);
                try {
                    builder.to(tempLocalFile, new ProgressListener() {
                        @Override
                        public void loadProgress(long progress) {
                            // Only values below 100 are forwarded; completion is reported through
                            // onSuccess instead.
                            if (message.messageStatusCallBack != null && progress < 100) {
                                message.messageStatusCallBack.onProgress((int) progress, "progress");
                            }
                        }
                    });
                    HttpResponse response = builder.execute();
                    if (response == null) {
                        if (message.messageStatusCallBack != null) {
                            message.messageStatusCallBack.onError(403, "rfile download failed");
                        }
                        return;
                    }
                    int statusCode = response.getStatusCode();
                    // Integer division keeps only the status class, e.g. 206 / 100 is 2 (success)
                    // and 304 / 100 is 3 (failure).
                    if ((statusCode / 100) == 2) {
                        // Order matters: the file is moved into place before the status, stored
                        // body and path record say it is available, and the callback comes last.
                        tempLocalFile.renameTo(localFile);
                        updateMessageBodyDownloadStatus(message, EMFileMessageBody.EMDownloadStatus.SUCCESSED, false);
                        updateMessageBody(message);
                        saveFilePath(message);
                        if (message.messageStatusCallBack != null) {
                            message.messageStatusCallBack.onSuccess();
                        }
                    } else {
                        updateMessageBodyDownloadStatus(message, EMFileMessageBody.EMDownloadStatus.FAILED, false);
                        updateMessageBody(message);
                        if (message.messageStatusCallBack != null) {
                            message.messageStatusCallBack.onError(403, "file download failed");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    updateMessageBodyDownloadStatus(message, EMFileMessageBody.EMDownloadStatus.FAILED, false);
                    updateMessageBody(message);
                    if (message.messageStatusCallBack != null) {
                        message.messageStatusCallBack.onError(403, "file download failed");
                    }
                }
            }
        });
    }

    /**
     * Stores the message's current body fields and returns the database helper's result.
     */
    public boolean updateMessageBody(Message messageBody) {
        return KefuDBManager.getInstance().updateVecMessageBody(messageBody);
    }

    /**
     * update local message body
     */
    private void updateMessageBodyDownloadStatus(Message message, EMFileMessageBody.EMDownloadStatus status, boolean isThumbnail) {
        switch (message.getType()) {
            case FILE:
            case VOICE: {
                EMFileMessageBody body = (EMFileMessageBody) message.body();
                body.setDownloadStatus(status);
            }
            break;

            case IMAGE: {
                EMImageMessageBody body = (EMImageMessageBody) message.body();
                if (isThumbnail) {
                    body.setThumbnailDownloadStatus(status);
                } else {
                    body.setDownloadStatus(status);
                }
            }
            break;
        }
    }

    /**
     * Fetches a thumbnail into the body's local thumbnail path. For images it requests the full
     * image URL with a thumbnail flag; for videos it uses the thumbnail URL. The temp-file, rename
     * and status handling match downloadAttachment, with isThumbnail true.
     */
    public void downloadThumbnail(final Message message) {
        final String remoteUrl;
        final String localPath;

        if(message.body() instanceof EMImageMessageBody) {
            final EMImageMessageBody msgBody = (EMImageMessageBody) message.body();

            remoteUrl = msgBody.getRemoteUrl();
            localPath = msgBody.thumbnailLocalPath();
        }else if(message.body() instanceof EMVideoMessageBody){
            final EMVideoMessageBody msgBody = (EMVideoMessageBody) message.body();
            remoteUrl = msgBody.getThumbnailUrl();
            localPath = msgBody.getLocalThumb();
        }else {
            EMLog.d(TAG, "download file msg body is not ImageMessageBody or EMVideoMessageBody");
            return;
        }

        // Nothing is queued when either the URL or the local path is empty.
        if ((TextUtils.isEmpty(remoteUrl) || TextUtils.isEmpty(localPath))) {
            EMLog.d(TAG, "download file remoteUrl or localPath is empty");
            return;
        }

        final File localFile = new File(localPath);
        final File tempLocalFile = new File(localFile.getParent(), "tmp_" + localFile.getName());

        this.updateMessageBodyDownloadStatus(message, EMFileMessageBody.EMDownloadStatus.DOWNLOADING, true);
        downloadThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                final HttpRequestBuilder builder = httpClient.get(remoteUrl);

                // The query parameter asks the server for a thumbnail instead of the full image.
                builder.param("thumbnail", "true");
                try {
                    builder.to(tempLocalFile);
                    HttpResponse response = builder.execute();
                    if (response == null) {
                        if (message.messageStatusCallBack != null) {
                            message.messageStatusCallBack.onError(403, "rfile download failed");
                        }
                        return;
                    }
                    int statusCode = response.getStatusCode();
                    if ((statusCode / 100) == 2) {
                        tempLocalFile.renameTo(localFile);
                        updateMessageBodyDownloadStatus(message, EMFileMessageBody.EMDownloadStatus.SUCCESSED, true);
                        updateMessageBody(message);
                        saveFilePath(message);
                        if (message.messageStatusCallBack != null) {
                            message.messageStatusCallBack.onSuccess();
                        }
                    } else {
                        updateMessageBodyDownloadStatus(message, EMFileMessageBody.EMDownloadStatus.FAILED, true);
                        updateMessageBody(message);
                        if (message.messageStatusCallBack != null) {
                            message.messageStatusCallBack.onError(403, "file download failed");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    updateMessageBodyDownloadStatus(message, EMFileMessageBody.EMDownloadStatus.FAILED, true);
                    updateMessageBody(message);
                    if (message.messageStatusCallBack != null) {
                        message.messageStatusCallBack.onError(403, "file download failed");
                    }
                }
            }
        });
    }

    /**
     * 下载文件 保存路径
     */
    private void saveFilePath(final Message message) {
        VecDatabaseManager.getInstance().saveVecPathMessage(mRtcSessionId, message);
    }

    /**
     * 限定用户删除X天前自己手动下载的图片/视频/文件
     *
     * @param numberDayBefore 指定天数
     */
    public void deleteFilePath(final int numberDayBefore, final boolean allRtcSessionId) {
        if (downloadThreadPool != null) {
            downloadThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        long currentTime = System.currentTimeMillis();//取出系统当前时间
                        //计算出numberDayBefore前的时间时间
                        long theDateTime = (currentTime - numberDayBefore * 24L * 60 * 60 * 1000) / 1000;
                        String rtcSessionId = allRtcSessionId ? "" : mRtcSessionId;
                        List<FilePathMessage> pathMessages = VecDatabaseManager.getInstance().getVecPathMessage(rtcSessionId, theDateTime);
                        if (pathMessages.size() > 0) {
                            for (FilePathMessage fpm : pathMessages) {
                                // Entries whose localtype is anything other than 0 are kept.
                                if (fpm.getLocaltype() != 0) {//0代表手动下载
                                    continue;
                                }
                                int type = fpm.getType();

                                // For images and videos the main file and the thumbnail are
                                // deleted separately, and a successful delete of either one
                                // removes the record, so one record can be deleted twice.
                                if (type == 0) {//0代表图片
                                    String localUrl = fpm.getLocalurl();
                                    File file = new File(localUrl);
                                    if (file.exists()) {
                                        boolean delete = file.delete();
                                        if (delete) {
                                            VecDatabaseManager.getInstance().deletePathMessage(rtcSessionId, fpm);
                                        }
                                    }
                                    String localthumburl = fpm.getLocalthumburl();
                                    File thumbFile = new File(localthumburl);
                                    if (thumbFile.exists()) {
                                        boolean delete = thumbFile.delete();
                                        if (delete) {
                                            VecDatabaseManager.getInstance().deletePathMessage(rtcSessionId, fpm);
                                        }
                                    }
                                } else if (type == 1) {//1代表视频
                                    String localUrl = fpm.getLocalurl();
                                    File file = new File(localUrl);
                                    if (file.exists()) {
                                        boolean delete = file.delete();
                                        if (delete) {
                                            VecDatabaseManager.getInstance().deletePathMessage(rtcSessionId, fpm);
                                        }
                                    }
                                    String localthumburl = fpm.getLocalthumburl();
                                    File thumbFile = new File(localthumburl);
                                    if (thumbFile.exists()) {
                                        boolean delete = thumbFile.delete();
                                        if (delete) {
                                            VecDatabaseManager.getInstance().deletePathMessage(rtcSessionId, fpm);
                                        }
                                    }
                                } else if (type == 2) {//2代表文件 ，文件没有缩略图
                                    String localUrl = fpm.getLocalurl();
                                    File file = new File(localUrl);
                                    if (file.exists()) {
                                        boolean delete = file.delete();
                                        if (delete) {
                                            VecDatabaseManager.getInstance().deletePathMessage(rtcSessionId, fpm);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        EMLog.e(TAG, "删除私有目录图片/视频/文件 失败 error = " + e.getMessage());
                    }

                }
            });
        }
    }

}
