package com.bm.common.servant.entity;

public final class Cmd {
    private Cmd() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Protobuf enum {@code Id}
     */
    public enum Id
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>ZERO = 0;</code>
         */
        ZERO(0),
        /**
         * <code>HEART = 6;</code>
         */
        HEART(6),
        /**
         * <code>PING = 9;</code>
         */
        PING(9),
        /**
         * <code>PRIVATE_CHAT_MESSAGE = 1000;</code>
         */
        PRIVATE_CHAT_MESSAGE(1000),
        /**
         * <code>GROUP_CHAT_MESSAGE = 1100;</code>
         */
        GROUP_CHAT_MESSAGE(1100),
        /**
         * <code>BATCH_CHAT_MESSAGE = 1200;</code>
         */
        BATCH_CHAT_MESSAGE(1200),
        /**
         * <code>REGISTER = 1001;</code>
         */
        REGISTER(1001),
        /**
         * <code>NEED_REGISTER_AGAIN = 1002;</code>
         */
        NEED_REGISTER_AGAIN(1002),
        /**
         * <code>PUSH = 2000;</code>
         */
        PUSH(2000),
        /**
         * <code>PUSH_CHAT_MESSAGE = 2001;</code>
         */
        PUSH_CHAT_MESSAGE(2001),
        /**
         * <code>PUSH_MESSAGE_STATUS = 2002;</code>
         */
        PUSH_MESSAGE_STATUS(2002),
        /**
         * <code>PUSH_RECEIVED = 2100;</code>
         */
        PUSH_RECEIVED(2100),
        /**
         * <code>UPDATE_STATUS = 3000;</code>
         */
        UPDATE_STATUS(3000),
        /**
         * <code>UPDATE_CMDID_TIMESTAMP = 4000;</code>
         */
        UPDATE_CMDID_TIMESTAMP(4000),
        /**
         * <code>USER_INFO_CHANGE = 10101;</code>
         */
        USER_INFO_CHANGE(10101),
        /**
         * <code>USER_PREKEY_NOT_ENOUGH = 10102;</code>
         */
        USER_PREKEY_NOT_ENOUGH(10102),
        /**
         * <code>CONTACT_APPLY = 10201;</code>
         */
        CONTACT_APPLY(10201),
        /**
         * <code>CONTACT_APPLY_AGREE = 10202;</code>
         */
        CONTACT_APPLY_AGREE(10202),
        /**
         * <code>CONTACT_APPLY_REFUSE = 10203;</code>
         */
        CONTACT_APPLY_REFUSE(10203),
        /**
         * <code>CONTACT_CHANGE = 10204;</code>
         */
        CONTACT_CHANGE(10204),
        /**
         * <code>CONTACT_INFO_CHANGE = 10205;</code>
         */
        CONTACT_INFO_CHANGE(10205),
        /**
         * <code>CONVERSATION_INFO_CHANGE = 10301;</code>
         */
        CONVERSATION_INFO_CHANGE(10301),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>ZERO = 0;</code>
         */
        public static final int ZERO_VALUE = 0;
        /**
         * <code>HEART = 6;</code>
         */
        public static final int HEART_VALUE = 6;
        /**
         * <code>PING = 9;</code>
         */
        public static final int PING_VALUE = 9;
        /**
         * <code>PRIVATE_CHAT_MESSAGE = 1000;</code>
         */
        public static final int PRIVATE_CHAT_MESSAGE_VALUE = 1000;
        /**
         * <code>GROUP_CHAT_MESSAGE = 1100;</code>
         */
        public static final int GROUP_CHAT_MESSAGE_VALUE = 1100;
        /**
         * <code>BATCH_CHAT_MESSAGE = 1200;</code>
         */
        public static final int BATCH_CHAT_MESSAGE_VALUE = 1200;
        /**
         * <code>REGISTER = 1001;</code>
         */
        public static final int REGISTER_VALUE = 1001;
        /**
         * <code>NEED_REGISTER_AGAIN = 1002;</code>
         */
        public static final int NEED_REGISTER_AGAIN_VALUE = 1002;
        /**
         * <code>PUSH = 2000;</code>
         */
        public static final int PUSH_VALUE = 2000;
        /**
         * <code>PUSH_CHAT_MESSAGE = 2001;</code>
         */
        public static final int PUSH_CHAT_MESSAGE_VALUE = 2001;
        /**
         * <code>PUSH_MESSAGE_STATUS = 2002;</code>
         */
        public static final int PUSH_MESSAGE_STATUS_VALUE = 2002;
        /**
         * <code>PUSH_RECEIVED = 2100;</code>
         */
        public static final int PUSH_RECEIVED_VALUE = 2100;
        /**
         * <code>UPDATE_STATUS = 3000;</code>
         */
        public static final int UPDATE_STATUS_VALUE = 3000;
        /**
         * <code>UPDATE_CMDID_TIMESTAMP = 4000;</code>
         */
        public static final int UPDATE_CMDID_TIMESTAMP_VALUE = 4000;
        /**
         * <code>USER_INFO_CHANGE = 10101;</code>
         */
        public static final int USER_INFO_CHANGE_VALUE = 10101;
        /**
         * <code>USER_PREKEY_NOT_ENOUGH = 10102;</code>
         */
        public static final int USER_PREKEY_NOT_ENOUGH_VALUE = 10102;
        /**
         * <code>CONTACT_APPLY = 10201;</code>
         */
        public static final int CONTACT_APPLY_VALUE = 10201;
        /**
         * <code>CONTACT_APPLY_AGREE = 10202;</code>
         */
        public static final int CONTACT_APPLY_AGREE_VALUE = 10202;
        /**
         * <code>CONTACT_APPLY_REFUSE = 10203;</code>
         */
        public static final int CONTACT_APPLY_REFUSE_VALUE = 10203;
        /**
         * <code>CONTACT_CHANGE = 10204;</code>
         */
        public static final int CONTACT_CHANGE_VALUE = 10204;
        /**
         * <code>CONTACT_INFO_CHANGE = 10205;</code>
         */
        public static final int CONTACT_INFO_CHANGE_VALUE = 10205;
        /**
         * <code>CONVERSATION_INFO_CHANGE = 10301;</code>
         */
        public static final int CONVERSATION_INFO_CHANGE_VALUE = 10301;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static Id valueOf(int value) {
            return forNumber(value);
        }

        public static Id forNumber(int value) {
            switch (value) {
                case 0:
                    return ZERO;
                case 6:
                    return HEART;
                case 9:
                    return PING;
                case 1000:
                    return PRIVATE_CHAT_MESSAGE;
                case 1100:
                    return GROUP_CHAT_MESSAGE;
                case 1200:
                    return BATCH_CHAT_MESSAGE;
                case 1001:
                    return REGISTER;
                case 1002:
                    return NEED_REGISTER_AGAIN;
                case 2000:
                    return PUSH;
                case 2001:
                    return PUSH_CHAT_MESSAGE;
                case 2002:
                    return PUSH_MESSAGE_STATUS;
                case 2100:
                    return PUSH_RECEIVED;
                case 3000:
                    return UPDATE_STATUS;
                case 4000:
                    return UPDATE_CMDID_TIMESTAMP;
                case 10101:
                    return USER_INFO_CHANGE;
                case 10102:
                    return USER_PREKEY_NOT_ENOUGH;
                case 10201:
                    return CONTACT_APPLY;
                case 10202:
                    return CONTACT_APPLY_AGREE;
                case 10203:
                    return CONTACT_APPLY_REFUSE;
                case 10204:
                    return CONTACT_CHANGE;
                case 10205:
                    return CONTACT_INFO_CHANGE;
                case 10301:
                    return CONVERSATION_INFO_CHANGE;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Id>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                Id> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Id>() {
                    public Id findValueByNumber(int number) {
                        return Id.forNumber(number);
                    }
                };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return Cmd.getDescriptor().getEnumTypes().get(0);
        }

        private static final Id[] VALUES = values();

        public static Id valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private Id(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:Id)
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {
                "\n\tCmd.proto*\u00e6\u0003\n\u0002Id\u0012\b\n\u0004ZERO\u0010\0\u0012\t\n\u0005HEART\u0010\u0006\u0012\b\n\u0004PING\u0010\t\u0012\u0019\n\u0014PRIVATE_CHAT_MESSAGE\u0010\u00e8\u0007\u0012\u0017\n\u0012GROUP_CHAT_MESSAGE\u0010\u00cc\b\u0012\u0017\n\u0012BATCH_CHAT_MESSAGE\u0010\u00b0\t\u0012\r\n\bREGISTER\u0010\u00e9\u0007\u0012\u0018\n\u0013NEED_REGISTER_AGAIN\u0010\u00ea\u0007\u0012\t\n\u0004PUSH\u0010\u00d0\u000f\u0012\u0016\n\u0011PUSH_CHAT_MESSAGE\u0010\u00d1\u000f\u0012\u0018\n\u0013PUSH_MESSAGE_STATUS\u0010\u00d2\u000f\u0012\u0012\n\rPUSH_RECEIVED\u0010\u00b4\u0010\u0012\u0012\n\rUPDATE_STATUS\u0010\u00b8\u0017\u0012\u001b\n\u0016UPDATE_CMDID_TIMESTAMP\u0010\u00a0\u001f\u0012\u0015\n\u0010USER_INFO_CHANGE\u0010\u00f5N\u0012\u001b\n\u0016USER_PREKEY_NOT_ENOUGH\u0010\u00f6N\u0012\u0012\n\rCONTACT_APPLY\u0010\u00d9O\u0012\u0018\n\u0013CONTACT_APPLY_AGREE\u0010\u00daO\u0012\u0019\n\u0014CONTACT_APPLY_REFUSE\u0010\u00dbO\u0012\u0013\n\u000eCONTACT_CHANGE\u0010\u00dcO\u0012\u0018\n\u0013CONTACT_INFO_CHANGE\u0010\u00ddO\u0012\u001d\n\u0018CONVERSATION_INFO_CHANGE\u0010\u00bdPB\u0006\u00ba\u0002\u0003Cmdb\u0006proto3"
        };
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
