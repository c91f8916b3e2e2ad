/*
 * Keeps a Redis set per user holding, for each command id, the latest timestamp the client has
 * acknowledged. It also relays online events for that user. getUserOnlineReq reads the set into a
 * UserOnlineReq, and userUpdateCmdIdTimestamp swaps the entry for one command id when a client ACK
 * arrives. userOnlineNotify fires an asynchronous online-status call to the user service, so the
 * caller does not wait for the result. The read and write paths share the key built by getSaveTag,
 * so all three see the same data for an identifier.
 */
package com.bm.gateway.marsServant;

import com.bm.common.BaseService;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.IUser;
import com.bm.common.servant.entity.IUserOnline;
import com.bm.common.servant.prx.ChatServicePrx;
import com.bm.common.servant.prx.ContactServicePrx;
import com.bm.common.servant.prx.ConversationServicePrx;
import com.bm.common.servant.prx.UserServicePrx;
import com.bm.common.servant.prx.callbackImpl.UserServicePrxCallbackImpl;
import com.bm.common.util.ProtoUtil;
import com.bm.common.util.RedisUtil;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.marsServant.mars.MarsRequest;
import com.bm.gateway.protoEntity.UpdateCmdIdTimestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 网关对RPC的封装
 *
 */
@Service
public class UserOnlineNotifyServantService extends BaseService
{
    private static final Logger log = LoggerFactory.getLogger(UserOnlineNotifyServantService.class);

    /**
     * servant 集合
     */
    private static ConcurrentHashMap<String, Object> servants = new ConcurrentHashMap<>();

    // 用户上线请求接口
    private static final String USER_ONLINE_METHOD = "userOnline";


    /**
     * Prefix of the per-user Redis key; each member of the set is one CmdIdTimestamp serialized to
     * JSON with ProtoUtil.
     */
    private static final String SAVE_TAG = "userCmdIdTimestamp";

    /**
     * 初始化RPC
     */
    private void init()
    {
        // 获取 CHAT_SERVICE RPC 接口
        servants.put(ServantNames.CHAT_SERVICE, TarsUtil.getPrx(ChatServicePrx.class, ServantNames.CHAT_SERVICE));

        // 获取 USER_SERVICE RPC 接口
        servants.put(ServantNames.USER_SERVICE, TarsUtil.getPrx(UserServicePrx.class, ServantNames.USER_SERVICE));

        // 获取 CONTACT_SERVICE RPC 接口
        servants.put(ServantNames.CONTACT_SERVICE, TarsUtil.getPrx(ContactServicePrx.class, ServantNames.CONTACT_SERVICE));

        // 获取 CONVERSATION_SERVICE RPC 接口
        servants.put(ServantNames.CONVERSATION_SERVICE, TarsUtil.getPrx(ConversationServicePrx.class, ServantNames.CONVERSATION_SERVICE));
    }


    /**
     * 用户上线，请求用户的未接收消息列表
     * @param identifier
     * @param deviceId
     */
    public IUserOnline.UserOnlineReq getUserOnlineReq(String identifier, long deviceId)
    {
        // A null set, when the user has nothing stored yet, leaves the list empty, so the request
        // carries no command-id entries.
        Set<String> list = RedisUtil.getSet(getSaveTag(identifier));
        List<IUserOnline.CmdIdTimestamp> cmdIdTimestamps = new ArrayList<>();
        if (Objects.nonNull(list)) {
            for (String json : list) {
                // Each member is parsed back from JSON; the list order follows the set's iteration
                // order, so it is not sorted by command id or time.
                IUserOnline.CmdIdTimestamp cmdIdTimestamp = ProtoUtil.getMessage(json, IUserOnline.CmdIdTimestamp.newBuilder());
                cmdIdTimestamps.add(cmdIdTimestamp);
            }
        }

        // 用户上传给自己记录的每个 CMD_ID 的最大时间戳
        return IUserOnline.UserOnlineReq.newBuilder()
                .setIdentifier(identifier)
                .setDeviceId(deviceId)
                .addAllList(cmdIdTimestamps)
                .build();
    }

    /**
     * 用户更新自己的历史消息的未接收位置
     * @param request
     */
    public synchronized void userUpdateCmdIdTimestamp(MarsRequest request)
    {
        // The method is synchronized on this service, so within one gateway process two ACKs
        // cannot interleave their read-remove-add sequence on the same set.
        log.info("Push给用户，用户的ACK ，后端返回给前端的:{}", request.getCmdId());
        // 获取到接收用户的CMD_ID
        UpdateCmdIdTimestamp.UpdateReq updateCmdIdTimestampReq = ProtoUtil.getMessage(request.getBody(), UpdateCmdIdTimestamp.UpdateReq.newBuilder());
        // A null parse result leaves the stored set unchanged.
        if (Objects.isNull(updateCmdIdTimestampReq)) {
            return;
        }

        // 获取用户的CMD_ID CACHE KEY
        String identifier = updateCmdIdTimestampReq.getIdentifier();
        String key = getSaveTag(identifier);

        // 获取用户未读消息列表
        List<IUserOnline.CmdIdTimestamp> timestamps = getUserCmdIdTimestamp(identifier);
        // 遍历寻找需要替换的数据
        for (IUserOnline.CmdIdTimestamp cmdIdTimestamp : timestamps) {
            // Removal matches by re-serializing the stored entry, so it relies on toJson producing
            // the same string that was stored, and it removes every entry with this command id.
            // The timestamp is not compared, so the ACK's value always replaces the old one.
            // Example: the set holds {cmdId 3, ts 100}; an ACK of cmdId 3, ts 150 removes it and
            // adds {cmdId 3, ts 150}.
            if (cmdIdTimestamp.getCmdId() == updateCmdIdTimestampReq.getCmdId()) {
                // 移除待更新的数据
                RedisUtil.removeFromSet(key, ProtoUtil.toJson(cmdIdTimestamp));
            }
        }


        // 构造更新后的实体
        IUserOnline.CmdIdTimestamp cmdIdTimestamp = IUserOnline.CmdIdTimestamp.newBuilder()
                .setTimestamp(updateCmdIdTimestampReq.getTimestamp())
                .setCmdId(updateCmdIdTimestampReq.getCmdId())
                .build();

        // The rebuilt entry holds only the command id and timestamp, so it serializes in the same
        // shape that later removals compare against.
        String json = ProtoUtil.toJson(cmdIdTimestamp);
        // 保存新数据
        RedisUtil.addToSet(key, json);
    }


    /**
     * 用户上线通知，用于修改用户在线状态
     * @param identifier
     * @param deviceId
     */
    public void userOnlineNotify(String identifier, long deviceId)
    {
        // 封装修改用户在线状态的请求接口
        IUser.UserOnlineReq req = IUser.UserOnlineReq.newBuilder()
                .setIdentifier(identifier)
                .setDeviceId(deviceId)
                .build();

        // 获取用户接口
        UserServicePrx userServicePrx = TarsUtil.getPrx(UserServicePrx.class, ServantNames.USER_SERVICE);
        // 发送修改在线状态请求
        userServicePrx.async_userOnline(new UserServicePrxCallbackImpl(), req);
    }


    /**
     * 获取用户的未读消息列表
     * @param identifier
     * @return
     */
    private List<IUserOnline.CmdIdTimestamp> getUserCmdIdTimestamp(String identifier)
    {
        // Same parsing as getUserOnlineReq; an absent key gives an empty list, so the update loop
        // simply adds the new entry.
        Set<String> list = RedisUtil.getSet(getSaveTag(identifier));
        List<IUserOnline.CmdIdTimestamp> timestamps = new ArrayList<>();

        if (Objects.nonNull(list)) {
            for (String json : list) {
                IUserOnline.CmdIdTimestamp cmdIdTimestamp = ProtoUtil.getMessage(json, IUserOnline.CmdIdTimestamp.newBuilder());
                timestamps.add(cmdIdTimestamp);
            }
        }
        return timestamps;
    }

    /**
     * 根据用户账号，获取用户的未读消息列表的缓存KEY
     * @param identifier
     * @return
     */
    private String getSaveTag(String identifier)
    {
        // For example, identifier "alice" gives the key "userCmdIdTimestamp:alice".
        return SAVE_TAG + ":" + identifier;
    }
}
