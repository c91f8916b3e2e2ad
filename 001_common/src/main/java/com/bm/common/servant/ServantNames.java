/*
 * Keeps the service proxy names that other modules look up. The public static fields start as bare
 * service names; when the JVM runs with the system property env set to "local", the static block
 * appends a tcp host and port endpoint on localhost to each one. The block runs once at class
 * initialization, so the property must be set before the class is first used, and the FINAL_
 * constants always keep the bare names.
 */
package com.bm.common.servant;

public class ServantNames {
    public static final String FINAL_USER_SERVICE = "BM.User.UserService";
    public static final String FINAL_ID_SERVICE = "BM.Id.IdService";
    public static final String FINAL_CHAT_SERVICE = "BM.ChatServer.ChatService";
    public static final String FINAL_SMS_SERVICE="BM.User.SmsService";
    /**
     * A named chat server endpoint; the env switch below points it at this machine.
     */
    public static String GATEWAY_CHAT_SERVER_SOCKET1 = "BM.ChatServer.GatewayChatServerSocketService@tcp -h 192.168.8.81 -p 10026";

    public static String FILESYSTEM_SERVICE="BM.FileSystem.FileSystemService";

    /**
     * Not final, so the static block below can rewrite it; any read after class initialization
     * sees the rewritten value.
     */
    public static String USER_SERVICE = FINAL_USER_SERVICE;
    public static String SMS_SERVICE = "BM.User.SmsService";
    public static String GATEWAY_CHAT_SERVER_SOCKET = "BM.ChatServer.GatewayChatServerSocketService";
    public static String USER_ONLINE_SERVICE = "BM.UserOnlineStatus.UserOnlineService";
    public static String ID_SERVICE = FINAL_ID_SERVICE;
    public static String CONTACT_SERVICE="BM.Contact.ContactService";

    public static String CONVERSATION_SERVICE="BM.Conversation.ConversationService";

    public static String PUSH_NOTIFY_SERVICE="BM.ChatServer.PushNotifyService";

    public static String CHAT_SERVICE = FINAL_CHAT_SERVICE;

    static {
        // in the local environment services are reached at fixed localhost endpoints
        String env = System.getProperty("env");
        // Any other value, or no property at all, leaves every name as declared.
        if ("local".equals(env)) {
            FILESYSTEM_SERVICE = FILESYSTEM_SERVICE+"@tcp -h 127.0.0.1 -p 7004";
            USER_SERVICE = FINAL_USER_SERVICE + "@tcp -h 127.0.0.1 -p 7000";
            SMS_SERVICE = SMS_SERVICE + "@tcp -h 127.0.0.1 -p 7001";
            GATEWAY_CHAT_SERVER_SOCKET = GATEWAY_CHAT_SERVER_SOCKET + "@tcp -h 127.0.0.1 -p 7777";
            // Reuses the socket name just extended, so both socket fields point at the same local
            // endpoint.
            GATEWAY_CHAT_SERVER_SOCKET1 = GATEWAY_CHAT_SERVER_SOCKET;
            USER_ONLINE_SERVICE = USER_ONLINE_SERVICE + "@tcp -h 127.0.0.1 -p 6676";
            ID_SERVICE = FINAL_ID_SERVICE + "@tcp -h 127.0.0.1 -p 9999";
            CONTACT_SERVICE = CONTACT_SERVICE+"@tcp -h 127.0.0.1 -p 7002";
            CONVERSATION_SERVICE = CONVERSATION_SERVICE +"@tcp -h 127.0.0.1 -p 7003";
            PUSH_NOTIFY_SERVICE=PUSH_NOTIFY_SERVICE+"@tcp -h 127.0.0.1 -p 7778";
            CHAT_SERVICE = FINAL_CHAT_SERVICE+ "@tcp -h 127.0.0.1 -p 7779";
        }
    }
}
