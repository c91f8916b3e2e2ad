package com.bm.common.servant.entity;

import com.bm.common.servant.entity.ICommon.Code;
import com.bm.common.servant.entity.ICommon.PageReq;
import com.bm.common.servant.entity.ICommon.PageRsp;
import com.bm.common.servant.entity.ICommon.Rsp;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BlockingRpcChannel;
import com.google.protobuf.BlockingService;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcChannel;
import com.google.protobuf.RpcController;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.Service;
import com.google.protobuf.ServiceException;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserOnlineStatus {
   private static final Descriptor internal_static_UserOnlineReq_descriptor;
   private static final FieldAccessorTable internal_static_UserOnlineReq_fieldAccessorTable;
   private static final Descriptor internal_static_UserOfflineReq_descriptor;
   private static final FieldAccessorTable internal_static_UserOfflineReq_fieldAccessorTable;
   private static final Descriptor internal_static_GatewayInfo_descriptor;
   private static final FieldAccessorTable internal_static_GatewayInfo_fieldAccessorTable;
   private static final Descriptor internal_static_GetUserOnlineDeviceReq_descriptor;
   private static final FieldAccessorTable internal_static_GetUserOnlineDeviceReq_fieldAccessorTable;
   private static final Descriptor internal_static_GetUserOnlineDeviceRsp_descriptor;
   private static final FieldAccessorTable internal_static_GetUserOnlineDeviceRsp_fieldAccessorTable;
   private static final Descriptor internal_static_UserOnlineDeviceInfo_descriptor;
   private static final FieldAccessorTable internal_static_UserOnlineDeviceInfo_fieldAccessorTable;
   private static FileDescriptor descriptor;

   static {
      String[] descriptorData = new String[]{"\n\u0016UserOnlineStatus.proto\u001a\rICommon.proto\"D\n\rUserOnlineReq\u0012\u0012\n\nidentifier\u0018\u0001 \u0001(\t\u0012\r\n\u0005alias\u0018\u0002 \u0001(\t\u0012\u0010\n\bdeviceId\u0018\u0003 \u0001(\u0003\"E\n\u000eUserOfflineReq\u0012\u0012\n\nidentifier\u0018\u0001 \u0001(\t\u0012\r\n\u0005alias\u0018\u0002 \u0001(\t\u0012\u0010\n\bdeviceId\u0018\u0003 \u0001(\u0003\"O\n\u000bGatewayInfo\u0012\r\n\u0005alias\u0018\u0001 \u0001(\t\u0012\f\n\u0004host\u0018\u0002 \u0001(\t\u0012\u0010\n\blongPort\u0018\u0003 \u0001(\t\u0012\u0011\n\tshortPort\u0018\u0004 \u0001(\t\",\n\u0016GetUserOnlineDeviceReq\u0012\u0012\n\nidentifier\u0018\u0001 \u0001(\t\"b\n\u0016GetUserOnlineDeviceRsp\u0012\u0013\n\u0004code\u0018\u0001 \u0001(\u000e2\u0005.Code\u00123\n\u0014userOnlineDeviceInfo\u0018\u0002 \u0003(\u000b2\u0015.UserOnlineDeviceInfo\"_\n\u0014UserOnlineDeviceInfo\u0012\u0012\n\nidentifier\u0018\u0001 \u0001(\t\u0012\u0010\n\bdeviceId\u0018\u0002 \u0001(\u0003\u0012!\n\u000bgatewayInfo\u0018\u0003 \u0001(\u000b2\f.GatewayInfo2\u00e2\u0001\n\u0017UserOnlineStatusService\u0012\"\n\nuserOnline\u0012\u000e.UserOnlineReq\u001a\u0004.Rsp\u0012$\n\u000buserOffline\u0012\u000f.UserOfflineReq\u001a\u0004.Rsp\u0012K\n\u0017getUserOnlineDeviceList\u0012\u0017.GetUserOnlineDeviceReq\u001a\u0017.GetUserOnlineDeviceRsp\u00120\n\u001agetAllUserOnlineDeviceList\u0012\b.PageReq\u001a\b.PageRspB\u0003\u0088\u0001\u0001b\u0006proto3"};
      descriptor = FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{ICommon.getDescriptor()});
      internal_static_UserOnlineReq_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_UserOnlineReq_fieldAccessorTable = new FieldAccessorTable(internal_static_UserOnlineReq_descriptor, new String[]{"Identifier", "Alias", "DeviceId"});
      internal_static_UserOfflineReq_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(1);
      internal_static_UserOfflineReq_fieldAccessorTable = new FieldAccessorTable(internal_static_UserOfflineReq_descriptor, new String[]{"Identifier", "Alias", "DeviceId"});
      internal_static_GatewayInfo_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(2);
      internal_static_GatewayInfo_fieldAccessorTable = new FieldAccessorTable(internal_static_GatewayInfo_descriptor, new String[]{"Alias", "Host", "LongPort", "ShortPort"});
      internal_static_GetUserOnlineDeviceReq_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(3);
      internal_static_GetUserOnlineDeviceReq_fieldAccessorTable = new FieldAccessorTable(internal_static_GetUserOnlineDeviceReq_descriptor, new String[]{"Identifier"});
      internal_static_GetUserOnlineDeviceRsp_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(4);
      internal_static_GetUserOnlineDeviceRsp_fieldAccessorTable = new FieldAccessorTable(internal_static_GetUserOnlineDeviceRsp_descriptor, new String[]{"Code", "UserOnlineDeviceInfo"});
      internal_static_UserOnlineDeviceInfo_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(5);
      internal_static_UserOnlineDeviceInfo_fieldAccessorTable = new FieldAccessorTable(internal_static_UserOnlineDeviceInfo_descriptor, new String[]{"Identifier", "DeviceId", "GatewayInfo"});
      ICommon.getDescriptor();
   }

   private UserOnlineStatus() {
   }

   public static FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public interface UserOnlineDeviceInfoOrBuilder extends MessageOrBuilder {
      String getIdentifier();

      ByteString getIdentifierBytes();

      long getDeviceId();

      boolean hasGatewayInfo();

      UserOnlineStatus.GatewayInfo getGatewayInfo();

      UserOnlineStatus.GatewayInfoOrBuilder getGatewayInfoOrBuilder();
   }

   public interface GetUserOnlineDeviceRspOrBuilder extends MessageOrBuilder {
      int getCodeValue();

      ICommon.Code getCode();

      List<UserOnlineStatus.UserOnlineDeviceInfo> getUserOnlineDeviceInfoList();

      UserOnlineStatus.UserOnlineDeviceInfo getUserOnlineDeviceInfo(int index);

      int getUserOnlineDeviceInfoCount();

      List<? extends UserOnlineStatus.UserOnlineDeviceInfoOrBuilder> getUserOnlineDeviceInfoOrBuilderList();

      UserOnlineStatus.UserOnlineDeviceInfoOrBuilder getUserOnlineDeviceInfoOrBuilder(int index);
   }

   public interface GetUserOnlineDeviceReqOrBuilder extends MessageOrBuilder {
      String getIdentifier();

      ByteString getIdentifierBytes();
   }

   public interface GatewayInfoOrBuilder extends MessageOrBuilder {
      String getAlias();

      ByteString getAliasBytes();

      String getHost();

      ByteString getHostBytes();

      String getLongPort();

      ByteString getLongPortBytes();

      String getShortPort();

      ByteString getShortPortBytes();
   }

   public interface UserOfflineReqOrBuilder extends MessageOrBuilder {
      String getIdentifier();

      ByteString getIdentifierBytes();

      String getAlias();

      ByteString getAliasBytes();

      long getDeviceId();
   }

   public interface UserOnlineReqOrBuilder extends MessageOrBuilder {
      String getIdentifier();

      ByteString getIdentifierBytes();

      String getAlias();

      ByteString getAliasBytes();

      long getDeviceId();
   }

   public abstract static class UserOnlineStatusService implements Service {
      protected UserOnlineStatusService() {
      }

      public static Service newReflectiveService(final UserOnlineStatus.UserOnlineStatusService.Interface impl) {
         return new UserOnlineStatus.UserOnlineStatusService() {
            public void userOnline(RpcController controller, UserOnlineStatus.UserOnlineReq request, RpcCallback<Rsp> done) {
               impl.userOnline(controller, request, done);
            }

            public void userOffline(RpcController controller, UserOnlineStatus.UserOfflineReq request, RpcCallback<Rsp> done) {
               impl.userOffline(controller, request, done);
            }

            public void getUserOnlineDeviceList(RpcController controller, UserOnlineStatus.GetUserOnlineDeviceReq request, RpcCallback<UserOnlineStatus.GetUserOnlineDeviceRsp> done) {
               impl.getUserOnlineDeviceList(controller, request, done);
            }

            public void getAllUserOnlineDeviceList(RpcController controller, PageReq request, RpcCallback<PageRsp> done) {
               impl.getAllUserOnlineDeviceList(controller, request, done);
            }
         };
      }

      public static BlockingService newReflectiveBlockingService(final UserOnlineStatus.UserOnlineStatusService.BlockingInterface impl) {
         return new BlockingService() {
            public final ServiceDescriptor getDescriptorForType() {
               return UserOnlineStatus.UserOnlineStatusService.getDescriptor();
            }

            public final Message callBlockingMethod(MethodDescriptor method, RpcController controller, Message request) throws ServiceException {
               if (method.getService() != UserOnlineStatus.UserOnlineStatusService.getDescriptor()) {
                  throw new IllegalArgumentException("Service.callBlockingMethod() given method descriptor for wrong service type.");
               } else {
                  switch(method.getIndex()) {
                  case 0:
                     return impl.userOnline(controller, (UserOnlineStatus.UserOnlineReq)request);
                  case 1:
                     return impl.userOffline(controller, (UserOnlineStatus.UserOfflineReq)request);
                  case 2:
                     return impl.getUserOnlineDeviceList(controller, (UserOnlineStatus.GetUserOnlineDeviceReq)request);
                  case 3:
                     return impl.getAllUserOnlineDeviceList(controller, (PageReq)request);
                  default:
                     throw new AssertionError("Can't get here.");
                  }
               }
            }

            public final Message getRequestPrototype(MethodDescriptor method) {
               if (method.getService() != UserOnlineStatus.UserOnlineStatusService.getDescriptor()) {
                  throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
               } else {
                  switch(method.getIndex()) {
                  case 0:
                     return UserOnlineStatus.UserOnlineReq.getDefaultInstance();
                  case 1:
                     return UserOnlineStatus.UserOfflineReq.getDefaultInstance();
                  case 2:
                     return UserOnlineStatus.GetUserOnlineDeviceReq.getDefaultInstance();
                  case 3:
                     return PageReq.getDefaultInstance();
                  default:
                     throw new AssertionError("Can't get here.");
                  }
               }
            }

            public final Message getResponsePrototype(MethodDescriptor method) {
               if (method.getService() != UserOnlineStatus.UserOnlineStatusService.getDescriptor()) {
                  throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
               } else {
                  switch(method.getIndex()) {
                  case 0:
                     return Rsp.getDefaultInstance();
                  case 1:
                     return Rsp.getDefaultInstance();
                  case 2:
                     return UserOnlineStatus.GetUserOnlineDeviceRsp.getDefaultInstance();
                  case 3:
                     return PageRsp.getDefaultInstance();
                  default:
                     throw new AssertionError("Can't get here.");
                  }
               }
            }
         };
      }

      public abstract void userOnline(RpcController controller, UserOnlineStatus.UserOnlineReq request, RpcCallback<Rsp> done);

      public abstract void userOffline(RpcController controller, UserOnlineStatus.UserOfflineReq request, RpcCallback<Rsp> done);

      public abstract void getUserOnlineDeviceList(RpcController controller, UserOnlineStatus.GetUserOnlineDeviceReq request, RpcCallback<UserOnlineStatus.GetUserOnlineDeviceRsp> done);

      public abstract void getAllUserOnlineDeviceList(RpcController controller, PageReq request, RpcCallback<PageRsp> done);

      public static final ServiceDescriptor getDescriptor() {
         return (ServiceDescriptor)UserOnlineStatus.getDescriptor().getServices().get(0);
      }

      public final ServiceDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public final void callMethod(MethodDescriptor method, RpcController controller, Message request, RpcCallback<Message> done) {
         if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException("Service.callMethod() given method descriptor for wrong service type.");
         } else {
            switch(method.getIndex()) {
            case 0:
               this.userOnline(controller, (UserOnlineStatus.UserOnlineReq)request, RpcUtil.specializeCallback(done));
               return;
            case 1:
               this.userOffline(controller, (UserOnlineStatus.UserOfflineReq)request, RpcUtil.specializeCallback(done));
               return;
            case 2:
               this.getUserOnlineDeviceList(controller, (UserOnlineStatus.GetUserOnlineDeviceReq)request, RpcUtil.specializeCallback(done));
               return;
            case 3:
               this.getAllUserOnlineDeviceList(controller, (PageReq)request, RpcUtil.specializeCallback(done));
               return;
            default:
               throw new AssertionError("Can't get here.");
            }
         }
      }

      public final Message getRequestPrototype(MethodDescriptor method) {
         if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException("Service.getRequestPrototype() given method descriptor for wrong service type.");
         } else {
            switch(method.getIndex()) {
            case 0:
               return UserOnlineStatus.UserOnlineReq.getDefaultInstance();
            case 1:
               return UserOnlineStatus.UserOfflineReq.getDefaultInstance();
            case 2:
               return UserOnlineStatus.GetUserOnlineDeviceReq.getDefaultInstance();
            case 3:
               return PageReq.getDefaultInstance();
            default:
               throw new AssertionError("Can't get here.");
            }
         }
      }

      public final Message getResponsePrototype(MethodDescriptor method) {
         if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException("Service.getResponsePrototype() given method descriptor for wrong service type.");
         } else {
            switch(method.getIndex()) {
            case 0:
               return Rsp.getDefaultInstance();
            case 1:
               return Rsp.getDefaultInstance();
            case 2:
               return UserOnlineStatus.GetUserOnlineDeviceRsp.getDefaultInstance();
            case 3:
               return PageRsp.getDefaultInstance();
            default:
               throw new AssertionError("Can't get here.");
            }
         }
      }

      public static UserOnlineStatus.UserOnlineStatusService.Stub newStub(RpcChannel channel) {
         return new UserOnlineStatus.UserOnlineStatusService.Stub(channel);
      }

      public static UserOnlineStatus.UserOnlineStatusService.BlockingInterface newBlockingStub(BlockingRpcChannel channel) {
         return new UserOnlineStatus.UserOnlineStatusService.BlockingStub(channel);
      }

      public interface BlockingInterface {
         Rsp userOnline(RpcController controller, UserOnlineStatus.UserOnlineReq request) throws ServiceException;

         Rsp userOffline(RpcController controller, UserOnlineStatus.UserOfflineReq request) throws ServiceException;

         UserOnlineStatus.GetUserOnlineDeviceRsp getUserOnlineDeviceList(RpcController controller, UserOnlineStatus.GetUserOnlineDeviceReq request) throws ServiceException;

         PageRsp getAllUserOnlineDeviceList(RpcController controller, PageReq request) throws ServiceException;
      }

      private static final class BlockingStub implements UserOnlineStatus.UserOnlineStatusService.BlockingInterface {
         private final BlockingRpcChannel channel;

         private BlockingStub(BlockingRpcChannel channel) {
            this.channel = channel;
         }

         public Rsp userOnline(RpcController controller, UserOnlineStatus.UserOnlineReq request) throws ServiceException {
            return (Rsp)this.channel.callBlockingMethod((MethodDescriptor)UserOnlineStatus.UserOnlineStatusService.getDescriptor().getMethods().get(0), controller, request, Rsp.getDefaultInstance());
         }

         public Rsp userOffline(RpcController controller, UserOnlineStatus.UserOfflineReq request) throws ServiceException {
            return (Rsp)this.channel.callBlockingMethod((MethodDescriptor)UserOnlineStatus.UserOnlineStatusService.getDescriptor().getMethods().get(1), controller, request, Rsp.getDefaultInstance());
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp getUserOnlineDeviceList(RpcController controller, UserOnlineStatus.GetUserOnlineDeviceReq request) throws ServiceException {
            return (UserOnlineStatus.GetUserOnlineDeviceRsp)this.channel.callBlockingMethod((MethodDescriptor)UserOnlineStatus.UserOnlineStatusService.getDescriptor().getMethods().get(2), controller, request, UserOnlineStatus.GetUserOnlineDeviceRsp.getDefaultInstance());
         }

         public PageRsp getAllUserOnlineDeviceList(RpcController controller, PageReq request) throws ServiceException {
            return (PageRsp)this.channel.callBlockingMethod((MethodDescriptor)UserOnlineStatus.UserOnlineStatusService.getDescriptor().getMethods().get(3), controller, request, PageRsp.getDefaultInstance());
         }
      }

      public interface Interface {
         void userOnline(RpcController controller, UserOnlineStatus.UserOnlineReq request, RpcCallback<Rsp> done);

         void userOffline(RpcController controller, UserOnlineStatus.UserOfflineReq request, RpcCallback<Rsp> done);

         void getUserOnlineDeviceList(RpcController controller, UserOnlineStatus.GetUserOnlineDeviceReq request, RpcCallback<UserOnlineStatus.GetUserOnlineDeviceRsp> done);

         void getAllUserOnlineDeviceList(RpcController controller, PageReq request, RpcCallback<PageRsp> done);
      }

      public static final class Stub extends UserOnlineStatus.UserOnlineStatusService implements UserOnlineStatus.UserOnlineStatusService.Interface {
         private final RpcChannel channel;

         private Stub(RpcChannel channel) {
            this.channel = channel;
         }

         public RpcChannel getChannel() {
            return this.channel;
         }

         public void userOnline(RpcController controller, UserOnlineStatus.UserOnlineReq request, RpcCallback<Rsp> done) {
            this.channel.callMethod((MethodDescriptor)getDescriptor().getMethods().get(0), controller, request, Rsp.getDefaultInstance(), RpcUtil.generalizeCallback(done, Rsp.class, Rsp.getDefaultInstance()));
         }

         public void userOffline(RpcController controller, UserOnlineStatus.UserOfflineReq request, RpcCallback<Rsp> done) {
            this.channel.callMethod((MethodDescriptor)getDescriptor().getMethods().get(1), controller, request, Rsp.getDefaultInstance(), RpcUtil.generalizeCallback(done, Rsp.class, Rsp.getDefaultInstance()));
         }

         public void getUserOnlineDeviceList(RpcController controller, UserOnlineStatus.GetUserOnlineDeviceReq request, RpcCallback<UserOnlineStatus.GetUserOnlineDeviceRsp> done) {
            this.channel.callMethod((MethodDescriptor)getDescriptor().getMethods().get(2), controller, request, UserOnlineStatus.GetUserOnlineDeviceRsp.getDefaultInstance(), RpcUtil.generalizeCallback(done, UserOnlineStatus.GetUserOnlineDeviceRsp.class, UserOnlineStatus.GetUserOnlineDeviceRsp.getDefaultInstance()));
         }

         public void getAllUserOnlineDeviceList(RpcController controller, PageReq request, RpcCallback<PageRsp> done) {
            this.channel.callMethod((MethodDescriptor)getDescriptor().getMethods().get(3), controller, request, PageRsp.getDefaultInstance(), RpcUtil.generalizeCallback(done, PageRsp.class, PageRsp.getDefaultInstance()));
         }
      }
   }

   public static final class UserOnlineDeviceInfo extends GeneratedMessageV3 implements UserOnlineStatus.UserOnlineDeviceInfoOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int IDENTIFIER_FIELD_NUMBER = 1;
      private volatile Object identifier_;
      public static final int DEVICEID_FIELD_NUMBER = 2;
      private long deviceId_;
      public static final int GATEWAYINFO_FIELD_NUMBER = 3;
      private UserOnlineStatus.GatewayInfo gatewayInfo_;
      private byte memoizedIsInitialized;
      private static final UserOnlineStatus.UserOnlineDeviceInfo DEFAULT_INSTANCE = new UserOnlineStatus.UserOnlineDeviceInfo();
      private static final Parser<UserOnlineStatus.UserOnlineDeviceInfo> PARSER = new AbstractParser<UserOnlineStatus.UserOnlineDeviceInfo>() {
         public UserOnlineStatus.UserOnlineDeviceInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new UserOnlineStatus.UserOnlineDeviceInfo(input, extensionRegistry);
         }
      };

      private UserOnlineDeviceInfo(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private UserOnlineDeviceInfo() {
         this.memoizedIsInitialized = -1;
         this.identifier_ = "";
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new UserOnlineStatus.UserOnlineDeviceInfo();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private UserOnlineDeviceInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     String s = input.readStringRequireUtf8();
                     this.identifier_ = s;
                     break;
                  case 16:
                     this.deviceId_ = input.readInt64();
                     break;
                  case 26:
                     UserOnlineStatus.GatewayInfo.Builder subBuilder = null;
                     if (this.gatewayInfo_ != null) {
                        subBuilder = this.gatewayInfo_.toBuilder();
                     }

                     this.gatewayInfo_ = (UserOnlineStatus.GatewayInfo)input.readMessage(UserOnlineStatus.GatewayInfo.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.gatewayInfo_);
                        this.gatewayInfo_ = subBuilder.buildPartial();
                     }
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptor getDescriptor() {
         return UserOnlineStatus.internal_static_UserOnlineDeviceInfo_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return UserOnlineStatus.internal_static_UserOnlineDeviceInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.UserOnlineDeviceInfo.class, UserOnlineStatus.UserOnlineDeviceInfo.Builder.class);
      }

      public String getIdentifier() {
         Object ref = this.identifier_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.identifier_ = s;
            return s;
         }
      }

      public ByteString getIdentifierBytes() {
         Object ref = this.identifier_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.identifier_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public long getDeviceId() {
         return this.deviceId_;
      }

      public boolean hasGatewayInfo() {
         return this.gatewayInfo_ != null;
      }

      public UserOnlineStatus.GatewayInfo getGatewayInfo() {
         return this.gatewayInfo_ == null ? UserOnlineStatus.GatewayInfo.getDefaultInstance() : this.gatewayInfo_;
      }

      public UserOnlineStatus.GatewayInfoOrBuilder getGatewayInfoOrBuilder() {
         return this.getGatewayInfo();
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getIdentifierBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.identifier_);
         }

         if (this.deviceId_ != 0L) {
            output.writeInt64(2, this.deviceId_);
         }

         if (this.gatewayInfo_ != null) {
            output.writeMessage(3, this.getGatewayInfo());
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getIdentifierBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.identifier_);
            }

            if (this.deviceId_ != 0L) {
               size += CodedOutputStream.computeInt64Size(2, this.deviceId_);
            }

            if (this.gatewayInfo_ != null) {
               size += CodedOutputStream.computeMessageSize(3, this.getGatewayInfo());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof UserOnlineStatus.UserOnlineDeviceInfo)) {
            return super.equals(obj);
         } else {
            UserOnlineStatus.UserOnlineDeviceInfo other = (UserOnlineStatus.UserOnlineDeviceInfo)obj;
            if (!this.getIdentifier().equals(other.getIdentifier())) {
               return false;
            } else if (this.getDeviceId() != other.getDeviceId()) {
               return false;
            } else if (this.hasGatewayInfo() != other.hasGatewayInfo()) {
               return false;
            } else if (this.hasGatewayInfo() && !this.getGatewayInfo().equals(other.getGatewayInfo())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getIdentifier().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getDeviceId());
            if (this.hasGatewayInfo()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getGatewayInfo().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseFrom(CodedInputStream input) throws IOException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.UserOnlineDeviceInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public UserOnlineStatus.UserOnlineDeviceInfo.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo.Builder newBuilder(UserOnlineStatus.UserOnlineDeviceInfo prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public UserOnlineStatus.UserOnlineDeviceInfo.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new UserOnlineStatus.UserOnlineDeviceInfo.Builder() : (new UserOnlineStatus.UserOnlineDeviceInfo.Builder()).mergeFrom(this);
      }

      protected UserOnlineStatus.UserOnlineDeviceInfo.Builder newBuilderForType(BuilderParent parent) {
         UserOnlineStatus.UserOnlineDeviceInfo.Builder builder = new UserOnlineStatus.UserOnlineDeviceInfo.Builder(parent);
         return builder;
      }

      public static UserOnlineStatus.UserOnlineDeviceInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UserOnlineStatus.UserOnlineDeviceInfo> parser() {
         return PARSER;
      }

      public Parser<UserOnlineStatus.UserOnlineDeviceInfo> getParserForType() {
         return PARSER;
      }

      public UserOnlineStatus.UserOnlineDeviceInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<UserOnlineStatus.UserOnlineDeviceInfo.Builder> implements UserOnlineStatus.UserOnlineDeviceInfoOrBuilder {
         private Object identifier_;
         private long deviceId_;
         private UserOnlineStatus.GatewayInfo gatewayInfo_;
         private SingleFieldBuilderV3<UserOnlineStatus.GatewayInfo, UserOnlineStatus.GatewayInfo.Builder, UserOnlineStatus.GatewayInfoOrBuilder> gatewayInfoBuilder_;

         public static final Descriptor getDescriptor() {
            return UserOnlineStatus.internal_static_UserOnlineDeviceInfo_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserOnlineStatus.internal_static_UserOnlineDeviceInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.UserOnlineDeviceInfo.class, UserOnlineStatus.UserOnlineDeviceInfo.Builder.class);
         }

         private Builder() {
            this.identifier_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.identifier_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (UserOnlineStatus.UserOnlineDeviceInfo.alwaysUseFieldBuilders) {
               ;
            }

         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder clear() {
            super.clear();
            this.identifier_ = "";
            this.deviceId_ = 0L;
            if (this.gatewayInfoBuilder_ == null) {
               this.gatewayInfo_ = null;
            } else {
               this.gatewayInfo_ = null;
               this.gatewayInfoBuilder_ = null;
            }

            return this;
         }

         public Descriptor getDescriptorForType() {
            return UserOnlineStatus.internal_static_UserOnlineDeviceInfo_descriptor;
         }

         public UserOnlineStatus.UserOnlineDeviceInfo getDefaultInstanceForType() {
            return UserOnlineStatus.UserOnlineDeviceInfo.getDefaultInstance();
         }

         public UserOnlineStatus.UserOnlineDeviceInfo build() {
            UserOnlineStatus.UserOnlineDeviceInfo result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public UserOnlineStatus.UserOnlineDeviceInfo buildPartial() {
            UserOnlineStatus.UserOnlineDeviceInfo result = new UserOnlineStatus.UserOnlineDeviceInfo(this);
            result.identifier_ = this.identifier_;
            result.deviceId_ = this.deviceId_;
            if (this.gatewayInfoBuilder_ == null) {
               result.gatewayInfo_ = this.gatewayInfo_;
            } else {
               result.gatewayInfo_ = (UserOnlineStatus.GatewayInfo)this.gatewayInfoBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder clone() {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)super.clone();
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder setField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)super.setField(field, value);
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder clearField(FieldDescriptor field) {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)super.clearField(field);
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder clearOneof(OneofDescriptor oneof) {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)super.clearOneof(oneof);
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)super.setRepeatedField(field, index, value);
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)super.addRepeatedField(field, value);
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder mergeFrom(Message other) {
            if (other instanceof UserOnlineStatus.UserOnlineDeviceInfo) {
               return this.mergeFrom((UserOnlineStatus.UserOnlineDeviceInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder mergeFrom(UserOnlineStatus.UserOnlineDeviceInfo other) {
            if (other == UserOnlineStatus.UserOnlineDeviceInfo.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getIdentifier().isEmpty()) {
                  this.identifier_ = other.identifier_;
                  this.onChanged();
               }

               if (other.getDeviceId() != 0L) {
                  this.setDeviceId(other.getDeviceId());
               }

               if (other.hasGatewayInfo()) {
                  this.mergeGatewayInfo(other.getGatewayInfo());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UserOnlineStatus.UserOnlineDeviceInfo parsedMessage = null;

            try {
               parsedMessage = (UserOnlineStatus.UserOnlineDeviceInfo)UserOnlineStatus.UserOnlineDeviceInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UserOnlineStatus.UserOnlineDeviceInfo)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public String getIdentifier() {
            Object ref = this.identifier_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.identifier_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getIdentifierBytes() {
            Object ref = this.identifier_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.identifier_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder setIdentifier(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.identifier_ = value;
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder clearIdentifier() {
            this.identifier_ = UserOnlineStatus.UserOnlineDeviceInfo.getDefaultInstance().getIdentifier();
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder setIdentifierBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               UserOnlineStatus.UserOnlineDeviceInfo.checkByteStringIsUtf8(value);
               this.identifier_ = value;
               this.onChanged();
               return this;
            }
         }

         public long getDeviceId() {
            return this.deviceId_;
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder setDeviceId(long value) {
            this.deviceId_ = value;
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder clearDeviceId() {
            this.deviceId_ = 0L;
            this.onChanged();
            return this;
         }

         public boolean hasGatewayInfo() {
            return this.gatewayInfoBuilder_ != null || this.gatewayInfo_ != null;
         }

         public UserOnlineStatus.GatewayInfo getGatewayInfo() {
            if (this.gatewayInfoBuilder_ == null) {
               return this.gatewayInfo_ == null ? UserOnlineStatus.GatewayInfo.getDefaultInstance() : this.gatewayInfo_;
            } else {
               return (UserOnlineStatus.GatewayInfo)this.gatewayInfoBuilder_.getMessage();
            }
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder setGatewayInfo(UserOnlineStatus.GatewayInfo value) {
            if (this.gatewayInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.gatewayInfo_ = value;
               this.onChanged();
            } else {
               this.gatewayInfoBuilder_.setMessage(value);
            }

            return this;
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder setGatewayInfo(UserOnlineStatus.GatewayInfo.Builder builderForValue) {
            if (this.gatewayInfoBuilder_ == null) {
               this.gatewayInfo_ = builderForValue.build();
               this.onChanged();
            } else {
               this.gatewayInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder mergeGatewayInfo(UserOnlineStatus.GatewayInfo value) {
            if (this.gatewayInfoBuilder_ == null) {
               if (this.gatewayInfo_ != null) {
                  this.gatewayInfo_ = UserOnlineStatus.GatewayInfo.newBuilder(this.gatewayInfo_).mergeFrom(value).buildPartial();
               } else {
                  this.gatewayInfo_ = value;
               }

               this.onChanged();
            } else {
               this.gatewayInfoBuilder_.mergeFrom(value);
            }

            return this;
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder clearGatewayInfo() {
            if (this.gatewayInfoBuilder_ == null) {
               this.gatewayInfo_ = null;
               this.onChanged();
            } else {
               this.gatewayInfo_ = null;
               this.gatewayInfoBuilder_ = null;
            }

            return this;
         }

         public UserOnlineStatus.GatewayInfo.Builder getGatewayInfoBuilder() {
            this.onChanged();
            return (UserOnlineStatus.GatewayInfo.Builder)this.getGatewayInfoFieldBuilder().getBuilder();
         }

         public UserOnlineStatus.GatewayInfoOrBuilder getGatewayInfoOrBuilder() {
            if (this.gatewayInfoBuilder_ != null) {
               return (UserOnlineStatus.GatewayInfoOrBuilder)this.gatewayInfoBuilder_.getMessageOrBuilder();
            } else {
               return this.gatewayInfo_ == null ? UserOnlineStatus.GatewayInfo.getDefaultInstance() : this.gatewayInfo_;
            }
         }

         private SingleFieldBuilderV3<UserOnlineStatus.GatewayInfo, UserOnlineStatus.GatewayInfo.Builder, UserOnlineStatus.GatewayInfoOrBuilder> getGatewayInfoFieldBuilder() {
            if (this.gatewayInfoBuilder_ == null) {
               this.gatewayInfoBuilder_ = new SingleFieldBuilderV3(this.getGatewayInfo(), this.getParentForChildren(), this.isClean());
               this.gatewayInfo_ = null;
            }

            return this.gatewayInfoBuilder_;
         }

         public final UserOnlineStatus.UserOnlineDeviceInfo.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)super.setUnknownFields(unknownFields);
         }

         public final UserOnlineStatus.UserOnlineDeviceInfo.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class GetUserOnlineDeviceRsp extends GeneratedMessageV3 implements UserOnlineStatus.GetUserOnlineDeviceRspOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int CODE_FIELD_NUMBER = 1;
      private int code_;
      public static final int USERONLINEDEVICEINFO_FIELD_NUMBER = 2;
      private List<UserOnlineStatus.UserOnlineDeviceInfo> userOnlineDeviceInfo_;
      private byte memoizedIsInitialized;
      private static final UserOnlineStatus.GetUserOnlineDeviceRsp DEFAULT_INSTANCE = new UserOnlineStatus.GetUserOnlineDeviceRsp();
      private static final Parser<UserOnlineStatus.GetUserOnlineDeviceRsp> PARSER = new AbstractParser<UserOnlineStatus.GetUserOnlineDeviceRsp>() {
         public UserOnlineStatus.GetUserOnlineDeviceRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new UserOnlineStatus.GetUserOnlineDeviceRsp(input, extensionRegistry);
         }
      };

      private GetUserOnlineDeviceRsp(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private GetUserOnlineDeviceRsp() {
         this.memoizedIsInitialized = -1;
         this.code_ = 0;
         this.userOnlineDeviceInfo_ = Collections.emptyList();
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new UserOnlineStatus.GetUserOnlineDeviceRsp();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private GetUserOnlineDeviceRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     int rawValue = input.readEnum();
                     this.code_ = rawValue;
                     break;
                  case 18:
                     if ((mutable_bitField0_ & 1) == 0) {
                        this.userOnlineDeviceInfo_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                     }

                     this.userOnlineDeviceInfo_.add(input.readMessage(UserOnlineStatus.UserOnlineDeviceInfo.parser(), extensionRegistry));
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               if ((mutable_bitField0_ & 1) != 0) {
                  this.userOnlineDeviceInfo_ = Collections.unmodifiableList(this.userOnlineDeviceInfo_);
               }

               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptor getDescriptor() {
         return UserOnlineStatus.internal_static_GetUserOnlineDeviceRsp_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return UserOnlineStatus.internal_static_GetUserOnlineDeviceRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.GetUserOnlineDeviceRsp.class, UserOnlineStatus.GetUserOnlineDeviceRsp.Builder.class);
      }

      public int getCodeValue() {
         return this.code_;
      }

      public Code getCode() {
         Code result = Code.valueOf(this.code_);
         return result == null ? Code.UNRECOGNIZED : result;
      }

      public List<UserOnlineStatus.UserOnlineDeviceInfo> getUserOnlineDeviceInfoList() {
         return this.userOnlineDeviceInfo_;
      }

      public List<? extends UserOnlineStatus.UserOnlineDeviceInfoOrBuilder> getUserOnlineDeviceInfoOrBuilderList() {
         return this.userOnlineDeviceInfo_;
      }

      public int getUserOnlineDeviceInfoCount() {
         return this.userOnlineDeviceInfo_.size();
      }

      public UserOnlineStatus.UserOnlineDeviceInfo getUserOnlineDeviceInfo(int index) {
         return this.userOnlineDeviceInfo_.get(index);
      }

      public UserOnlineStatus.UserOnlineDeviceInfoOrBuilder getUserOnlineDeviceInfoOrBuilder(int index) {
         return this.userOnlineDeviceInfo_.get(index);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.code_ != Code.NOT_USE.getNumber()) {
            output.writeEnum(1, this.code_);
         }

         for(int i = 0; i < this.userOnlineDeviceInfo_.size(); ++i) {
            output.writeMessage(2, this.userOnlineDeviceInfo_.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.code_ != Code.NOT_USE.getNumber()) {
               size += CodedOutputStream.computeEnumSize(1, this.code_);
            }

            for(int i = 0; i < this.userOnlineDeviceInfo_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(2, this.userOnlineDeviceInfo_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof UserOnlineStatus.GetUserOnlineDeviceRsp)) {
            return super.equals(obj);
         } else {
            UserOnlineStatus.GetUserOnlineDeviceRsp other = (UserOnlineStatus.GetUserOnlineDeviceRsp)obj;
            if (this.code_ != other.code_) {
               return false;
            } else if (!this.getUserOnlineDeviceInfoList().equals(other.getUserOnlineDeviceInfoList())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.code_;
            if (this.getUserOnlineDeviceInfoCount() > 0) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getUserOnlineDeviceInfoList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseDelimitedFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseFrom(CodedInputStream input) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceRsp)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp.Builder newBuilder(UserOnlineStatus.GetUserOnlineDeviceRsp prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new UserOnlineStatus.GetUserOnlineDeviceRsp.Builder() : (new UserOnlineStatus.GetUserOnlineDeviceRsp.Builder()).mergeFrom(this);
      }

      protected UserOnlineStatus.GetUserOnlineDeviceRsp.Builder newBuilderForType(BuilderParent parent) {
         UserOnlineStatus.GetUserOnlineDeviceRsp.Builder builder = new UserOnlineStatus.GetUserOnlineDeviceRsp.Builder(parent);
         return builder;
      }

      public static UserOnlineStatus.GetUserOnlineDeviceRsp getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UserOnlineStatus.GetUserOnlineDeviceRsp> parser() {
         return PARSER;
      }

      public Parser<UserOnlineStatus.GetUserOnlineDeviceRsp> getParserForType() {
         return PARSER;
      }

      public UserOnlineStatus.GetUserOnlineDeviceRsp getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<UserOnlineStatus.GetUserOnlineDeviceRsp.Builder> implements UserOnlineStatus.GetUserOnlineDeviceRspOrBuilder {
         private int bitField0_;
         private int code_;
         private List<UserOnlineStatus.UserOnlineDeviceInfo> userOnlineDeviceInfo_;
         private RepeatedFieldBuilderV3<UserOnlineStatus.UserOnlineDeviceInfo, UserOnlineStatus.UserOnlineDeviceInfo.Builder, UserOnlineStatus.UserOnlineDeviceInfoOrBuilder> userOnlineDeviceInfoBuilder_;

         public static final Descriptor getDescriptor() {
            return UserOnlineStatus.internal_static_GetUserOnlineDeviceRsp_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserOnlineStatus.internal_static_GetUserOnlineDeviceRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.GetUserOnlineDeviceRsp.class, UserOnlineStatus.GetUserOnlineDeviceRsp.Builder.class);
         }

         private Builder() {
            this.code_ = 0;
            this.userOnlineDeviceInfo_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.code_ = 0;
            this.userOnlineDeviceInfo_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (UserOnlineStatus.GetUserOnlineDeviceRsp.alwaysUseFieldBuilders) {
               this.getUserOnlineDeviceInfoFieldBuilder();
            }

         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder clear() {
            super.clear();
            this.code_ = 0;
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               this.userOnlineDeviceInfo_ = Collections.emptyList();
               this.bitField0_ &= -2;
            } else {
               this.userOnlineDeviceInfoBuilder_.clear();
            }

            return this;
         }

         public Descriptor getDescriptorForType() {
            return UserOnlineStatus.internal_static_GetUserOnlineDeviceRsp_descriptor;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp getDefaultInstanceForType() {
            return UserOnlineStatus.GetUserOnlineDeviceRsp.getDefaultInstance();
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp build() {
            UserOnlineStatus.GetUserOnlineDeviceRsp result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp buildPartial() {
            UserOnlineStatus.GetUserOnlineDeviceRsp result = new UserOnlineStatus.GetUserOnlineDeviceRsp(this);
            int from_bitField0_ = this.bitField0_;
            result.code_ = this.code_;
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               if ((this.bitField0_ & 1) != 0) {
                  this.userOnlineDeviceInfo_ = Collections.unmodifiableList(this.userOnlineDeviceInfo_);
                  this.bitField0_ &= -2;
               }

               result.userOnlineDeviceInfo_ = this.userOnlineDeviceInfo_;
            } else {
               result.userOnlineDeviceInfo_ = this.userOnlineDeviceInfoBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder clone() {
            return (UserOnlineStatus.GetUserOnlineDeviceRsp.Builder)super.clone();
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder setField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.GetUserOnlineDeviceRsp.Builder)super.setField(field, value);
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder clearField(FieldDescriptor field) {
            return (UserOnlineStatus.GetUserOnlineDeviceRsp.Builder)super.clearField(field);
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder clearOneof(OneofDescriptor oneof) {
            return (UserOnlineStatus.GetUserOnlineDeviceRsp.Builder)super.clearOneof(oneof);
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (UserOnlineStatus.GetUserOnlineDeviceRsp.Builder)super.setRepeatedField(field, index, value);
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.GetUserOnlineDeviceRsp.Builder)super.addRepeatedField(field, value);
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder mergeFrom(Message other) {
            if (other instanceof UserOnlineStatus.GetUserOnlineDeviceRsp) {
               return this.mergeFrom((UserOnlineStatus.GetUserOnlineDeviceRsp)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder mergeFrom(UserOnlineStatus.GetUserOnlineDeviceRsp other) {
            if (other == UserOnlineStatus.GetUserOnlineDeviceRsp.getDefaultInstance()) {
               return this;
            } else {
               if (other.code_ != 0) {
                  this.setCodeValue(other.getCodeValue());
               }

               if (this.userOnlineDeviceInfoBuilder_ == null) {
                  if (!other.userOnlineDeviceInfo_.isEmpty()) {
                     if (this.userOnlineDeviceInfo_.isEmpty()) {
                        this.userOnlineDeviceInfo_ = other.userOnlineDeviceInfo_;
                        this.bitField0_ &= -2;
                     } else {
                        this.ensureUserOnlineDeviceInfoIsMutable();
                        this.userOnlineDeviceInfo_.addAll(other.userOnlineDeviceInfo_);
                     }

                     this.onChanged();
                  }
               } else if (!other.userOnlineDeviceInfo_.isEmpty()) {
                  if (this.userOnlineDeviceInfoBuilder_.isEmpty()) {
                     this.userOnlineDeviceInfoBuilder_.dispose();
                     this.userOnlineDeviceInfoBuilder_ = null;
                     this.userOnlineDeviceInfo_ = other.userOnlineDeviceInfo_;
                     this.bitField0_ &= -2;
                     this.userOnlineDeviceInfoBuilder_ = UserOnlineStatus.GetUserOnlineDeviceRsp.alwaysUseFieldBuilders ? this.getUserOnlineDeviceInfoFieldBuilder() : null;
                  } else {
                     this.userOnlineDeviceInfoBuilder_.addAllMessages(other.userOnlineDeviceInfo_);
                  }
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UserOnlineStatus.GetUserOnlineDeviceRsp parsedMessage = null;

            try {
               parsedMessage = (UserOnlineStatus.GetUserOnlineDeviceRsp)UserOnlineStatus.GetUserOnlineDeviceRsp.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UserOnlineStatus.GetUserOnlineDeviceRsp)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public int getCodeValue() {
            return this.code_;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder setCodeValue(int value) {
            this.code_ = value;
            this.onChanged();
            return this;
         }

         public Code getCode() {
            Code result = Code.valueOf(this.code_);
            return result == null ? Code.UNRECOGNIZED : result;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder setCode(Code value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.code_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder clearCode() {
            this.code_ = 0;
            this.onChanged();
            return this;
         }

         private void ensureUserOnlineDeviceInfoIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
               this.userOnlineDeviceInfo_ = new ArrayList<>(this.userOnlineDeviceInfo_);
               this.bitField0_ |= 1;
            }

         }

         public List<UserOnlineStatus.UserOnlineDeviceInfo> getUserOnlineDeviceInfoList() {
            return this.userOnlineDeviceInfoBuilder_ == null ? Collections.unmodifiableList(this.userOnlineDeviceInfo_) : this.userOnlineDeviceInfoBuilder_.getMessageList();
         }

         public int getUserOnlineDeviceInfoCount() {
            return this.userOnlineDeviceInfoBuilder_ == null ? this.userOnlineDeviceInfo_.size() : this.userOnlineDeviceInfoBuilder_.getCount();
         }

         public UserOnlineStatus.UserOnlineDeviceInfo getUserOnlineDeviceInfo(int index) {
            return this.userOnlineDeviceInfoBuilder_ == null ? this.userOnlineDeviceInfo_.get(index) : (UserOnlineStatus.UserOnlineDeviceInfo)this.userOnlineDeviceInfoBuilder_.getMessage(index);
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder setUserOnlineDeviceInfo(int index, UserOnlineStatus.UserOnlineDeviceInfo value) {
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureUserOnlineDeviceInfoIsMutable();
               this.userOnlineDeviceInfo_.set(index, value);
               this.onChanged();
            } else {
               this.userOnlineDeviceInfoBuilder_.setMessage(index, value);
            }

            return this;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder setUserOnlineDeviceInfo(int index, UserOnlineStatus.UserOnlineDeviceInfo.Builder builderForValue) {
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               this.ensureUserOnlineDeviceInfoIsMutable();
               this.userOnlineDeviceInfo_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.userOnlineDeviceInfoBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder addUserOnlineDeviceInfo(UserOnlineStatus.UserOnlineDeviceInfo value) {
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureUserOnlineDeviceInfoIsMutable();
               this.userOnlineDeviceInfo_.add(value);
               this.onChanged();
            } else {
               this.userOnlineDeviceInfoBuilder_.addMessage(value);
            }

            return this;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder addUserOnlineDeviceInfo(int index, UserOnlineStatus.UserOnlineDeviceInfo value) {
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureUserOnlineDeviceInfoIsMutable();
               this.userOnlineDeviceInfo_.add(index, value);
               this.onChanged();
            } else {
               this.userOnlineDeviceInfoBuilder_.addMessage(index, value);
            }

            return this;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder addUserOnlineDeviceInfo(UserOnlineStatus.UserOnlineDeviceInfo.Builder builderForValue) {
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               this.ensureUserOnlineDeviceInfoIsMutable();
               this.userOnlineDeviceInfo_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.userOnlineDeviceInfoBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder addUserOnlineDeviceInfo(int index, UserOnlineStatus.UserOnlineDeviceInfo.Builder builderForValue) {
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               this.ensureUserOnlineDeviceInfoIsMutable();
               this.userOnlineDeviceInfo_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.userOnlineDeviceInfoBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder addAllUserOnlineDeviceInfo(Iterable<? extends UserOnlineStatus.UserOnlineDeviceInfo> values) {
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               this.ensureUserOnlineDeviceInfoIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.userOnlineDeviceInfo_);
               this.onChanged();
            } else {
               this.userOnlineDeviceInfoBuilder_.addAllMessages(values);
            }

            return this;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder clearUserOnlineDeviceInfo() {
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               this.userOnlineDeviceInfo_ = Collections.emptyList();
               this.bitField0_ &= -2;
               this.onChanged();
            } else {
               this.userOnlineDeviceInfoBuilder_.clear();
            }

            return this;
         }

         public UserOnlineStatus.GetUserOnlineDeviceRsp.Builder removeUserOnlineDeviceInfo(int index) {
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               this.ensureUserOnlineDeviceInfoIsMutable();
               this.userOnlineDeviceInfo_.remove(index);
               this.onChanged();
            } else {
               this.userOnlineDeviceInfoBuilder_.remove(index);
            }

            return this;
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder getUserOnlineDeviceInfoBuilder(int index) {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)this.getUserOnlineDeviceInfoFieldBuilder().getBuilder(index);
         }

         public UserOnlineStatus.UserOnlineDeviceInfoOrBuilder getUserOnlineDeviceInfoOrBuilder(int index) {
            return this.userOnlineDeviceInfoBuilder_ == null ? this.userOnlineDeviceInfo_.get(index) : (UserOnlineStatus.UserOnlineDeviceInfoOrBuilder)this.userOnlineDeviceInfoBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends UserOnlineStatus.UserOnlineDeviceInfoOrBuilder> getUserOnlineDeviceInfoOrBuilderList() {
            return this.userOnlineDeviceInfoBuilder_ != null ? this.userOnlineDeviceInfoBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.userOnlineDeviceInfo_);
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder addUserOnlineDeviceInfoBuilder() {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)this.getUserOnlineDeviceInfoFieldBuilder().addBuilder(UserOnlineStatus.UserOnlineDeviceInfo.getDefaultInstance());
         }

         public UserOnlineStatus.UserOnlineDeviceInfo.Builder addUserOnlineDeviceInfoBuilder(int index) {
            return (UserOnlineStatus.UserOnlineDeviceInfo.Builder)this.getUserOnlineDeviceInfoFieldBuilder().addBuilder(index, UserOnlineStatus.UserOnlineDeviceInfo.getDefaultInstance());
         }

         public List<UserOnlineStatus.UserOnlineDeviceInfo.Builder> getUserOnlineDeviceInfoBuilderList() {
            return this.getUserOnlineDeviceInfoFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilderV3<UserOnlineStatus.UserOnlineDeviceInfo, UserOnlineStatus.UserOnlineDeviceInfo.Builder, UserOnlineStatus.UserOnlineDeviceInfoOrBuilder> getUserOnlineDeviceInfoFieldBuilder() {
            if (this.userOnlineDeviceInfoBuilder_ == null) {
               this.userOnlineDeviceInfoBuilder_ = new RepeatedFieldBuilderV3(this.userOnlineDeviceInfo_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
               this.userOnlineDeviceInfo_ = null;
            }

            return this.userOnlineDeviceInfoBuilder_;
         }

         public final UserOnlineStatus.GetUserOnlineDeviceRsp.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.GetUserOnlineDeviceRsp.Builder)super.setUnknownFields(unknownFields);
         }

         public final UserOnlineStatus.GetUserOnlineDeviceRsp.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.GetUserOnlineDeviceRsp.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class GetUserOnlineDeviceReq extends GeneratedMessageV3 implements UserOnlineStatus.GetUserOnlineDeviceReqOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int IDENTIFIER_FIELD_NUMBER = 1;
      private volatile Object identifier_;
      private byte memoizedIsInitialized;
      private static final UserOnlineStatus.GetUserOnlineDeviceReq DEFAULT_INSTANCE = new UserOnlineStatus.GetUserOnlineDeviceReq();
      private static final Parser<UserOnlineStatus.GetUserOnlineDeviceReq> PARSER = new AbstractParser<UserOnlineStatus.GetUserOnlineDeviceReq>() {
         public UserOnlineStatus.GetUserOnlineDeviceReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new UserOnlineStatus.GetUserOnlineDeviceReq(input, extensionRegistry);
         }
      };

      private GetUserOnlineDeviceReq(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private GetUserOnlineDeviceReq() {
         this.memoizedIsInitialized = -1;
         this.identifier_ = "";
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new UserOnlineStatus.GetUserOnlineDeviceReq();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private GetUserOnlineDeviceReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     String s = input.readStringRequireUtf8();
                     this.identifier_ = s;
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptor getDescriptor() {
         return UserOnlineStatus.internal_static_GetUserOnlineDeviceReq_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return UserOnlineStatus.internal_static_GetUserOnlineDeviceReq_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.GetUserOnlineDeviceReq.class, UserOnlineStatus.GetUserOnlineDeviceReq.Builder.class);
      }

      public String getIdentifier() {
         Object ref = this.identifier_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.identifier_ = s;
            return s;
         }
      }

      public ByteString getIdentifierBytes() {
         Object ref = this.identifier_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.identifier_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getIdentifierBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.identifier_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getIdentifierBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.identifier_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof UserOnlineStatus.GetUserOnlineDeviceReq)) {
            return super.equals(obj);
         } else {
            UserOnlineStatus.GetUserOnlineDeviceReq other = (UserOnlineStatus.GetUserOnlineDeviceReq)obj;
            if (!this.getIdentifier().equals(other.getIdentifier())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getIdentifier().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseDelimitedFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseFrom(CodedInputStream input) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.GetUserOnlineDeviceReq)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public UserOnlineStatus.GetUserOnlineDeviceReq.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq.Builder newBuilder(UserOnlineStatus.GetUserOnlineDeviceReq prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public UserOnlineStatus.GetUserOnlineDeviceReq.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new UserOnlineStatus.GetUserOnlineDeviceReq.Builder() : (new UserOnlineStatus.GetUserOnlineDeviceReq.Builder()).mergeFrom(this);
      }

      protected UserOnlineStatus.GetUserOnlineDeviceReq.Builder newBuilderForType(BuilderParent parent) {
         UserOnlineStatus.GetUserOnlineDeviceReq.Builder builder = new UserOnlineStatus.GetUserOnlineDeviceReq.Builder(parent);
         return builder;
      }

      public static UserOnlineStatus.GetUserOnlineDeviceReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UserOnlineStatus.GetUserOnlineDeviceReq> parser() {
         return PARSER;
      }

      public Parser<UserOnlineStatus.GetUserOnlineDeviceReq> getParserForType() {
         return PARSER;
      }

      public UserOnlineStatus.GetUserOnlineDeviceReq getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<UserOnlineStatus.GetUserOnlineDeviceReq.Builder> implements UserOnlineStatus.GetUserOnlineDeviceReqOrBuilder {
         private Object identifier_;

         public static final Descriptor getDescriptor() {
            return UserOnlineStatus.internal_static_GetUserOnlineDeviceReq_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserOnlineStatus.internal_static_GetUserOnlineDeviceReq_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.GetUserOnlineDeviceReq.class, UserOnlineStatus.GetUserOnlineDeviceReq.Builder.class);
         }

         private Builder() {
            this.identifier_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.identifier_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (UserOnlineStatus.GetUserOnlineDeviceReq.alwaysUseFieldBuilders) {
               ;
            }

         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder clear() {
            super.clear();
            this.identifier_ = "";
            return this;
         }

         public Descriptor getDescriptorForType() {
            return UserOnlineStatus.internal_static_GetUserOnlineDeviceReq_descriptor;
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq getDefaultInstanceForType() {
            return UserOnlineStatus.GetUserOnlineDeviceReq.getDefaultInstance();
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq build() {
            UserOnlineStatus.GetUserOnlineDeviceReq result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq buildPartial() {
            UserOnlineStatus.GetUserOnlineDeviceReq result = new UserOnlineStatus.GetUserOnlineDeviceReq(this);
            result.identifier_ = this.identifier_;
            this.onBuilt();
            return result;
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder clone() {
            return (UserOnlineStatus.GetUserOnlineDeviceReq.Builder)super.clone();
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder setField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.GetUserOnlineDeviceReq.Builder)super.setField(field, value);
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder clearField(FieldDescriptor field) {
            return (UserOnlineStatus.GetUserOnlineDeviceReq.Builder)super.clearField(field);
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder clearOneof(OneofDescriptor oneof) {
            return (UserOnlineStatus.GetUserOnlineDeviceReq.Builder)super.clearOneof(oneof);
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (UserOnlineStatus.GetUserOnlineDeviceReq.Builder)super.setRepeatedField(field, index, value);
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.GetUserOnlineDeviceReq.Builder)super.addRepeatedField(field, value);
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder mergeFrom(Message other) {
            if (other instanceof UserOnlineStatus.GetUserOnlineDeviceReq) {
               return this.mergeFrom((UserOnlineStatus.GetUserOnlineDeviceReq)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder mergeFrom(UserOnlineStatus.GetUserOnlineDeviceReq other) {
            if (other == UserOnlineStatus.GetUserOnlineDeviceReq.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getIdentifier().isEmpty()) {
                  this.identifier_ = other.identifier_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UserOnlineStatus.GetUserOnlineDeviceReq parsedMessage = null;

            try {
               parsedMessage = (UserOnlineStatus.GetUserOnlineDeviceReq)UserOnlineStatus.GetUserOnlineDeviceReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UserOnlineStatus.GetUserOnlineDeviceReq)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public String getIdentifier() {
            Object ref = this.identifier_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.identifier_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getIdentifierBytes() {
            Object ref = this.identifier_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.identifier_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder setIdentifier(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.identifier_ = value;
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder clearIdentifier() {
            this.identifier_ = UserOnlineStatus.GetUserOnlineDeviceReq.getDefaultInstance().getIdentifier();
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.GetUserOnlineDeviceReq.Builder setIdentifierBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               UserOnlineStatus.GetUserOnlineDeviceReq.checkByteStringIsUtf8(value);
               this.identifier_ = value;
               this.onChanged();
               return this;
            }
         }

         public final UserOnlineStatus.GetUserOnlineDeviceReq.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.GetUserOnlineDeviceReq.Builder)super.setUnknownFields(unknownFields);
         }

         public final UserOnlineStatus.GetUserOnlineDeviceReq.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.GetUserOnlineDeviceReq.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class GatewayInfo extends GeneratedMessageV3 implements UserOnlineStatus.GatewayInfoOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int ALIAS_FIELD_NUMBER = 1;
      private volatile Object alias_;
      public static final int HOST_FIELD_NUMBER = 2;
      private volatile Object host_;
      public static final int LONGPORT_FIELD_NUMBER = 3;
      private volatile Object longPort_;
      public static final int SHORTPORT_FIELD_NUMBER = 4;
      private volatile Object shortPort_;
      private byte memoizedIsInitialized;
      private static final UserOnlineStatus.GatewayInfo DEFAULT_INSTANCE = new UserOnlineStatus.GatewayInfo();
      private static final Parser<UserOnlineStatus.GatewayInfo> PARSER = new AbstractParser<UserOnlineStatus.GatewayInfo>() {
         public UserOnlineStatus.GatewayInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new UserOnlineStatus.GatewayInfo(input, extensionRegistry);
         }
      };

      private GatewayInfo(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private GatewayInfo() {
         this.memoizedIsInitialized = -1;
         this.alias_ = "";
         this.host_ = "";
         this.longPort_ = "";
         this.shortPort_ = "";
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new UserOnlineStatus.GatewayInfo();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private GatewayInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     String s = input.readStringRequireUtf8();
                     this.alias_ = s;
                     break;
                  }
                  case 18: {
                     String s = input.readStringRequireUtf8();
                     this.host_ = s;
                     break;
                  }
                  case 26: {
                     String s = input.readStringRequireUtf8();
                     this.longPort_ = s;
                     break;
                  }
                  case 34: {
                     String s = input.readStringRequireUtf8();
                     this.shortPort_ = s;
                     break;
                  }
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptor getDescriptor() {
         return UserOnlineStatus.internal_static_GatewayInfo_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return UserOnlineStatus.internal_static_GatewayInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.GatewayInfo.class, UserOnlineStatus.GatewayInfo.Builder.class);
      }

      public String getAlias() {
         Object ref = this.alias_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.alias_ = s;
            return s;
         }
      }

      public ByteString getAliasBytes() {
         Object ref = this.alias_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.alias_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public String getHost() {
         Object ref = this.host_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.host_ = s;
            return s;
         }
      }

      public ByteString getHostBytes() {
         Object ref = this.host_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.host_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public String getLongPort() {
         Object ref = this.longPort_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.longPort_ = s;
            return s;
         }
      }

      public ByteString getLongPortBytes() {
         Object ref = this.longPort_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.longPort_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public String getShortPort() {
         Object ref = this.shortPort_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.shortPort_ = s;
            return s;
         }
      }

      public ByteString getShortPortBytes() {
         Object ref = this.shortPort_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.shortPort_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getAliasBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.alias_);
         }

         if (!this.getHostBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.host_);
         }

         if (!this.getLongPortBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.longPort_);
         }

         if (!this.getShortPortBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.shortPort_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getAliasBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.alias_);
            }

            if (!this.getHostBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.host_);
            }

            if (!this.getLongPortBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(3, this.longPort_);
            }

            if (!this.getShortPortBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(4, this.shortPort_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof UserOnlineStatus.GatewayInfo)) {
            return super.equals(obj);
         } else {
            UserOnlineStatus.GatewayInfo other = (UserOnlineStatus.GatewayInfo)obj;
            if (!this.getAlias().equals(other.getAlias())) {
               return false;
            } else if (!this.getHost().equals(other.getHost())) {
               return false;
            } else if (!this.getLongPort().equals(other.getLongPort())) {
               return false;
            } else if (!this.getShortPort().equals(other.getShortPort())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getAlias().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getHost().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getLongPort().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getShortPort().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UserOnlineStatus.GatewayInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GatewayInfo)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.GatewayInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GatewayInfo)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.GatewayInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GatewayInfo)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.GatewayInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GatewayInfo)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.GatewayInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GatewayInfo)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.GatewayInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.GatewayInfo)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.GatewayInfo parseFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.GatewayInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.GatewayInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.GatewayInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.GatewayInfo parseDelimitedFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.GatewayInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.GatewayInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.GatewayInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.GatewayInfo parseFrom(CodedInputStream input) throws IOException {
         return (UserOnlineStatus.GatewayInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.GatewayInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.GatewayInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public UserOnlineStatus.GatewayInfo.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UserOnlineStatus.GatewayInfo.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UserOnlineStatus.GatewayInfo.Builder newBuilder(UserOnlineStatus.GatewayInfo prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public UserOnlineStatus.GatewayInfo.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new UserOnlineStatus.GatewayInfo.Builder() : (new UserOnlineStatus.GatewayInfo.Builder()).mergeFrom(this);
      }

      protected UserOnlineStatus.GatewayInfo.Builder newBuilderForType(BuilderParent parent) {
         UserOnlineStatus.GatewayInfo.Builder builder = new UserOnlineStatus.GatewayInfo.Builder(parent);
         return builder;
      }

      public static UserOnlineStatus.GatewayInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UserOnlineStatus.GatewayInfo> parser() {
         return PARSER;
      }

      public Parser<UserOnlineStatus.GatewayInfo> getParserForType() {
         return PARSER;
      }

      public UserOnlineStatus.GatewayInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<UserOnlineStatus.GatewayInfo.Builder> implements UserOnlineStatus.GatewayInfoOrBuilder {
         private Object alias_;
         private Object host_;
         private Object longPort_;
         private Object shortPort_;

         public static final Descriptor getDescriptor() {
            return UserOnlineStatus.internal_static_GatewayInfo_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserOnlineStatus.internal_static_GatewayInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.GatewayInfo.class, UserOnlineStatus.GatewayInfo.Builder.class);
         }

         private Builder() {
            this.alias_ = "";
            this.host_ = "";
            this.longPort_ = "";
            this.shortPort_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.alias_ = "";
            this.host_ = "";
            this.longPort_ = "";
            this.shortPort_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (UserOnlineStatus.GatewayInfo.alwaysUseFieldBuilders) {
               ;
            }

         }

         public UserOnlineStatus.GatewayInfo.Builder clear() {
            super.clear();
            this.alias_ = "";
            this.host_ = "";
            this.longPort_ = "";
            this.shortPort_ = "";
            return this;
         }

         public Descriptor getDescriptorForType() {
            return UserOnlineStatus.internal_static_GatewayInfo_descriptor;
         }

         public UserOnlineStatus.GatewayInfo getDefaultInstanceForType() {
            return UserOnlineStatus.GatewayInfo.getDefaultInstance();
         }

         public UserOnlineStatus.GatewayInfo build() {
            UserOnlineStatus.GatewayInfo result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public UserOnlineStatus.GatewayInfo buildPartial() {
            UserOnlineStatus.GatewayInfo result = new UserOnlineStatus.GatewayInfo(this);
            result.alias_ = this.alias_;
            result.host_ = this.host_;
            result.longPort_ = this.longPort_;
            result.shortPort_ = this.shortPort_;
            this.onBuilt();
            return result;
         }

         public UserOnlineStatus.GatewayInfo.Builder clone() {
            return (UserOnlineStatus.GatewayInfo.Builder)super.clone();
         }

         public UserOnlineStatus.GatewayInfo.Builder setField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.GatewayInfo.Builder)super.setField(field, value);
         }

         public UserOnlineStatus.GatewayInfo.Builder clearField(FieldDescriptor field) {
            return (UserOnlineStatus.GatewayInfo.Builder)super.clearField(field);
         }

         public UserOnlineStatus.GatewayInfo.Builder clearOneof(OneofDescriptor oneof) {
            return (UserOnlineStatus.GatewayInfo.Builder)super.clearOneof(oneof);
         }

         public UserOnlineStatus.GatewayInfo.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (UserOnlineStatus.GatewayInfo.Builder)super.setRepeatedField(field, index, value);
         }

         public UserOnlineStatus.GatewayInfo.Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.GatewayInfo.Builder)super.addRepeatedField(field, value);
         }

         public UserOnlineStatus.GatewayInfo.Builder mergeFrom(Message other) {
            if (other instanceof UserOnlineStatus.GatewayInfo) {
               return this.mergeFrom((UserOnlineStatus.GatewayInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public UserOnlineStatus.GatewayInfo.Builder mergeFrom(UserOnlineStatus.GatewayInfo other) {
            if (other == UserOnlineStatus.GatewayInfo.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getAlias().isEmpty()) {
                  this.alias_ = other.alias_;
                  this.onChanged();
               }

               if (!other.getHost().isEmpty()) {
                  this.host_ = other.host_;
                  this.onChanged();
               }

               if (!other.getLongPort().isEmpty()) {
                  this.longPort_ = other.longPort_;
                  this.onChanged();
               }

               if (!other.getShortPort().isEmpty()) {
                  this.shortPort_ = other.shortPort_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public UserOnlineStatus.GatewayInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UserOnlineStatus.GatewayInfo parsedMessage = null;

            try {
               parsedMessage = (UserOnlineStatus.GatewayInfo)UserOnlineStatus.GatewayInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UserOnlineStatus.GatewayInfo)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public String getAlias() {
            Object ref = this.alias_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.alias_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getAliasBytes() {
            Object ref = this.alias_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.alias_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public UserOnlineStatus.GatewayInfo.Builder setAlias(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.alias_ = value;
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.GatewayInfo.Builder clearAlias() {
            this.alias_ = UserOnlineStatus.GatewayInfo.getDefaultInstance().getAlias();
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.GatewayInfo.Builder setAliasBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               UserOnlineStatus.GatewayInfo.checkByteStringIsUtf8(value);
               this.alias_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getHost() {
            Object ref = this.host_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.host_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getHostBytes() {
            Object ref = this.host_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.host_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public UserOnlineStatus.GatewayInfo.Builder setHost(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.host_ = value;
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.GatewayInfo.Builder clearHost() {
            this.host_ = UserOnlineStatus.GatewayInfo.getDefaultInstance().getHost();
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.GatewayInfo.Builder setHostBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               UserOnlineStatus.GatewayInfo.checkByteStringIsUtf8(value);
               this.host_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getLongPort() {
            Object ref = this.longPort_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.longPort_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getLongPortBytes() {
            Object ref = this.longPort_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.longPort_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public UserOnlineStatus.GatewayInfo.Builder setLongPort(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.longPort_ = value;
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.GatewayInfo.Builder clearLongPort() {
            this.longPort_ = UserOnlineStatus.GatewayInfo.getDefaultInstance().getLongPort();
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.GatewayInfo.Builder setLongPortBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               UserOnlineStatus.GatewayInfo.checkByteStringIsUtf8(value);
               this.longPort_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getShortPort() {
            Object ref = this.shortPort_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.shortPort_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getShortPortBytes() {
            Object ref = this.shortPort_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.shortPort_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public UserOnlineStatus.GatewayInfo.Builder setShortPort(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.shortPort_ = value;
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.GatewayInfo.Builder clearShortPort() {
            this.shortPort_ = UserOnlineStatus.GatewayInfo.getDefaultInstance().getShortPort();
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.GatewayInfo.Builder setShortPortBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               UserOnlineStatus.GatewayInfo.checkByteStringIsUtf8(value);
               this.shortPort_ = value;
               this.onChanged();
               return this;
            }
         }

         public final UserOnlineStatus.GatewayInfo.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.GatewayInfo.Builder)super.setUnknownFields(unknownFields);
         }

         public final UserOnlineStatus.GatewayInfo.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.GatewayInfo.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class UserOfflineReq extends GeneratedMessageV3 implements UserOnlineStatus.UserOfflineReqOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int IDENTIFIER_FIELD_NUMBER = 1;
      private volatile Object identifier_;
      public static final int ALIAS_FIELD_NUMBER = 2;
      private volatile Object alias_;
      public static final int DEVICEID_FIELD_NUMBER = 3;
      private long deviceId_;
      private byte memoizedIsInitialized;
      private static final UserOnlineStatus.UserOfflineReq DEFAULT_INSTANCE = new UserOnlineStatus.UserOfflineReq();
      private static final Parser<UserOnlineStatus.UserOfflineReq> PARSER = new AbstractParser<UserOnlineStatus.UserOfflineReq>() {
         public UserOnlineStatus.UserOfflineReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new UserOnlineStatus.UserOfflineReq(input, extensionRegistry);
         }
      };

      private UserOfflineReq(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private UserOfflineReq() {
         this.memoizedIsInitialized = -1;
         this.identifier_ = "";
         this.alias_ = "";
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new UserOnlineStatus.UserOfflineReq();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private UserOfflineReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     String s = input.readStringRequireUtf8();
                     this.identifier_ = s;
                     break;
                  }
                  case 18: {
                     String s = input.readStringRequireUtf8();
                     this.alias_ = s;
                     break;
                  }
                  case 24:
                     this.deviceId_ = input.readInt64();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptor getDescriptor() {
         return UserOnlineStatus.internal_static_UserOfflineReq_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return UserOnlineStatus.internal_static_UserOfflineReq_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.UserOfflineReq.class, UserOnlineStatus.UserOfflineReq.Builder.class);
      }

      public String getIdentifier() {
         Object ref = this.identifier_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.identifier_ = s;
            return s;
         }
      }

      public ByteString getIdentifierBytes() {
         Object ref = this.identifier_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.identifier_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public String getAlias() {
         Object ref = this.alias_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.alias_ = s;
            return s;
         }
      }

      public ByteString getAliasBytes() {
         Object ref = this.alias_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.alias_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public long getDeviceId() {
         return this.deviceId_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getIdentifierBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.identifier_);
         }

         if (!this.getAliasBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.alias_);
         }

         if (this.deviceId_ != 0L) {
            output.writeInt64(3, this.deviceId_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getIdentifierBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.identifier_);
            }

            if (!this.getAliasBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.alias_);
            }

            if (this.deviceId_ != 0L) {
               size += CodedOutputStream.computeInt64Size(3, this.deviceId_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof UserOnlineStatus.UserOfflineReq)) {
            return super.equals(obj);
         } else {
            UserOnlineStatus.UserOfflineReq other = (UserOnlineStatus.UserOfflineReq)obj;
            if (!this.getIdentifier().equals(other.getIdentifier())) {
               return false;
            } else if (!this.getAlias().equals(other.getAlias())) {
               return false;
            } else if (this.getDeviceId() != other.getDeviceId()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getIdentifier().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getAlias().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(this.getDeviceId());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UserOnlineStatus.UserOfflineReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOfflineReq)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.UserOfflineReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOfflineReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.UserOfflineReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOfflineReq)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.UserOfflineReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOfflineReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.UserOfflineReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOfflineReq)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.UserOfflineReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOfflineReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.UserOfflineReq parseFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.UserOfflineReq)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.UserOfflineReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.UserOfflineReq)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.UserOfflineReq parseDelimitedFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.UserOfflineReq)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.UserOfflineReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.UserOfflineReq)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.UserOfflineReq parseFrom(CodedInputStream input) throws IOException {
         return (UserOnlineStatus.UserOfflineReq)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.UserOfflineReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.UserOfflineReq)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public UserOnlineStatus.UserOfflineReq.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UserOnlineStatus.UserOfflineReq.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UserOnlineStatus.UserOfflineReq.Builder newBuilder(UserOnlineStatus.UserOfflineReq prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public UserOnlineStatus.UserOfflineReq.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new UserOnlineStatus.UserOfflineReq.Builder() : (new UserOnlineStatus.UserOfflineReq.Builder()).mergeFrom(this);
      }

      protected UserOnlineStatus.UserOfflineReq.Builder newBuilderForType(BuilderParent parent) {
         UserOnlineStatus.UserOfflineReq.Builder builder = new UserOnlineStatus.UserOfflineReq.Builder(parent);
         return builder;
      }

      public static UserOnlineStatus.UserOfflineReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UserOnlineStatus.UserOfflineReq> parser() {
         return PARSER;
      }

      public Parser<UserOnlineStatus.UserOfflineReq> getParserForType() {
         return PARSER;
      }

      public UserOnlineStatus.UserOfflineReq getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<UserOnlineStatus.UserOfflineReq.Builder> implements UserOnlineStatus.UserOfflineReqOrBuilder {
         private Object identifier_;
         private Object alias_;
         private long deviceId_;

         public static final Descriptor getDescriptor() {
            return UserOnlineStatus.internal_static_UserOfflineReq_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserOnlineStatus.internal_static_UserOfflineReq_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.UserOfflineReq.class, UserOnlineStatus.UserOfflineReq.Builder.class);
         }

         private Builder() {
            this.identifier_ = "";
            this.alias_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.identifier_ = "";
            this.alias_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (UserOnlineStatus.UserOfflineReq.alwaysUseFieldBuilders) {
               ;
            }

         }

         public UserOnlineStatus.UserOfflineReq.Builder clear() {
            super.clear();
            this.identifier_ = "";
            this.alias_ = "";
            this.deviceId_ = 0L;
            return this;
         }

         public Descriptor getDescriptorForType() {
            return UserOnlineStatus.internal_static_UserOfflineReq_descriptor;
         }

         public UserOnlineStatus.UserOfflineReq getDefaultInstanceForType() {
            return UserOnlineStatus.UserOfflineReq.getDefaultInstance();
         }

         public UserOnlineStatus.UserOfflineReq build() {
            UserOnlineStatus.UserOfflineReq result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public UserOnlineStatus.UserOfflineReq buildPartial() {
            UserOnlineStatus.UserOfflineReq result = new UserOnlineStatus.UserOfflineReq(this);
            result.identifier_ = this.identifier_;
            result.alias_ = this.alias_;
            result.deviceId_ = this.deviceId_;
            this.onBuilt();
            return result;
         }

         public UserOnlineStatus.UserOfflineReq.Builder clone() {
            return (UserOnlineStatus.UserOfflineReq.Builder)super.clone();
         }

         public UserOnlineStatus.UserOfflineReq.Builder setField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.UserOfflineReq.Builder)super.setField(field, value);
         }

         public UserOnlineStatus.UserOfflineReq.Builder clearField(FieldDescriptor field) {
            return (UserOnlineStatus.UserOfflineReq.Builder)super.clearField(field);
         }

         public UserOnlineStatus.UserOfflineReq.Builder clearOneof(OneofDescriptor oneof) {
            return (UserOnlineStatus.UserOfflineReq.Builder)super.clearOneof(oneof);
         }

         public UserOnlineStatus.UserOfflineReq.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (UserOnlineStatus.UserOfflineReq.Builder)super.setRepeatedField(field, index, value);
         }

         public UserOnlineStatus.UserOfflineReq.Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.UserOfflineReq.Builder)super.addRepeatedField(field, value);
         }

         public UserOnlineStatus.UserOfflineReq.Builder mergeFrom(Message other) {
            if (other instanceof UserOnlineStatus.UserOfflineReq) {
               return this.mergeFrom((UserOnlineStatus.UserOfflineReq)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public UserOnlineStatus.UserOfflineReq.Builder mergeFrom(UserOnlineStatus.UserOfflineReq other) {
            if (other == UserOnlineStatus.UserOfflineReq.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getIdentifier().isEmpty()) {
                  this.identifier_ = other.identifier_;
                  this.onChanged();
               }

               if (!other.getAlias().isEmpty()) {
                  this.alias_ = other.alias_;
                  this.onChanged();
               }

               if (other.getDeviceId() != 0L) {
                  this.setDeviceId(other.getDeviceId());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public UserOnlineStatus.UserOfflineReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UserOnlineStatus.UserOfflineReq parsedMessage = null;

            try {
               parsedMessage = (UserOnlineStatus.UserOfflineReq)UserOnlineStatus.UserOfflineReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UserOnlineStatus.UserOfflineReq)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public String getIdentifier() {
            Object ref = this.identifier_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.identifier_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getIdentifierBytes() {
            Object ref = this.identifier_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.identifier_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public UserOnlineStatus.UserOfflineReq.Builder setIdentifier(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.identifier_ = value;
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.UserOfflineReq.Builder clearIdentifier() {
            this.identifier_ = UserOnlineStatus.UserOfflineReq.getDefaultInstance().getIdentifier();
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.UserOfflineReq.Builder setIdentifierBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               UserOnlineStatus.UserOfflineReq.checkByteStringIsUtf8(value);
               this.identifier_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getAlias() {
            Object ref = this.alias_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.alias_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getAliasBytes() {
            Object ref = this.alias_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.alias_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public UserOnlineStatus.UserOfflineReq.Builder setAlias(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.alias_ = value;
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.UserOfflineReq.Builder clearAlias() {
            this.alias_ = UserOnlineStatus.UserOfflineReq.getDefaultInstance().getAlias();
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.UserOfflineReq.Builder setAliasBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               UserOnlineStatus.UserOfflineReq.checkByteStringIsUtf8(value);
               this.alias_ = value;
               this.onChanged();
               return this;
            }
         }

         public long getDeviceId() {
            return this.deviceId_;
         }

         public UserOnlineStatus.UserOfflineReq.Builder setDeviceId(long value) {
            this.deviceId_ = value;
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.UserOfflineReq.Builder clearDeviceId() {
            this.deviceId_ = 0L;
            this.onChanged();
            return this;
         }

         public final UserOnlineStatus.UserOfflineReq.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.UserOfflineReq.Builder)super.setUnknownFields(unknownFields);
         }

         public final UserOnlineStatus.UserOfflineReq.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.UserOfflineReq.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class UserOnlineReq extends GeneratedMessageV3 implements UserOnlineStatus.UserOnlineReqOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int IDENTIFIER_FIELD_NUMBER = 1;
      private volatile Object identifier_;
      public static final int ALIAS_FIELD_NUMBER = 2;
      private volatile Object alias_;
      public static final int DEVICEID_FIELD_NUMBER = 3;
      private long deviceId_;
      private byte memoizedIsInitialized;
      private static final UserOnlineStatus.UserOnlineReq DEFAULT_INSTANCE = new UserOnlineStatus.UserOnlineReq();
      private static final Parser<UserOnlineStatus.UserOnlineReq> PARSER = new AbstractParser<UserOnlineStatus.UserOnlineReq>() {
         public UserOnlineStatus.UserOnlineReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new UserOnlineStatus.UserOnlineReq(input, extensionRegistry);
         }
      };

      private UserOnlineReq(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private UserOnlineReq() {
         this.memoizedIsInitialized = -1;
         this.identifier_ = "";
         this.alias_ = "";
      }

      protected Object newInstance(UnusedPrivateParameter unused) {
         return new UserOnlineStatus.UserOnlineReq();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private UserOnlineReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     String s = input.readStringRequireUtf8();
                     this.identifier_ = s;
                     break;
                  }
                  case 18: {
                     String s = input.readStringRequireUtf8();
                     this.alias_ = s;
                     break;
                  }
                  case 24:
                     this.deviceId_ = input.readInt64();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptor getDescriptor() {
         return UserOnlineStatus.internal_static_UserOnlineReq_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return UserOnlineStatus.internal_static_UserOnlineReq_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.UserOnlineReq.class, UserOnlineStatus.UserOnlineReq.Builder.class);
      }

      public String getIdentifier() {
         Object ref = this.identifier_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.identifier_ = s;
            return s;
         }
      }

      public ByteString getIdentifierBytes() {
         Object ref = this.identifier_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.identifier_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public String getAlias() {
         Object ref = this.alias_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.alias_ = s;
            return s;
         }
      }

      public ByteString getAliasBytes() {
         Object ref = this.alias_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.alias_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public long getDeviceId() {
         return this.deviceId_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getIdentifierBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.identifier_);
         }

         if (!this.getAliasBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.alias_);
         }

         if (this.deviceId_ != 0L) {
            output.writeInt64(3, this.deviceId_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getIdentifierBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.identifier_);
            }

            if (!this.getAliasBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.alias_);
            }

            if (this.deviceId_ != 0L) {
               size += CodedOutputStream.computeInt64Size(3, this.deviceId_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof UserOnlineStatus.UserOnlineReq)) {
            return super.equals(obj);
         } else {
            UserOnlineStatus.UserOnlineReq other = (UserOnlineStatus.UserOnlineReq)obj;
            if (!this.getIdentifier().equals(other.getIdentifier())) {
               return false;
            } else if (!this.getAlias().equals(other.getAlias())) {
               return false;
            } else if (this.getDeviceId() != other.getDeviceId()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getIdentifier().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getAlias().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(this.getDeviceId());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UserOnlineStatus.UserOnlineReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineReq)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.UserOnlineReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.UserOnlineReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineReq)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.UserOnlineReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.UserOnlineReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineReq)PARSER.parseFrom(data);
      }

      public static UserOnlineStatus.UserOnlineReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserOnlineStatus.UserOnlineReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserOnlineStatus.UserOnlineReq parseFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.UserOnlineReq)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.UserOnlineReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.UserOnlineReq)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.UserOnlineReq parseDelimitedFrom(InputStream input) throws IOException {
         return (UserOnlineStatus.UserOnlineReq)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.UserOnlineReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.UserOnlineReq)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserOnlineStatus.UserOnlineReq parseFrom(CodedInputStream input) throws IOException {
         return (UserOnlineStatus.UserOnlineReq)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserOnlineStatus.UserOnlineReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserOnlineStatus.UserOnlineReq)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public UserOnlineStatus.UserOnlineReq.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UserOnlineStatus.UserOnlineReq.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UserOnlineStatus.UserOnlineReq.Builder newBuilder(UserOnlineStatus.UserOnlineReq prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public UserOnlineStatus.UserOnlineReq.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new UserOnlineStatus.UserOnlineReq.Builder() : (new UserOnlineStatus.UserOnlineReq.Builder()).mergeFrom(this);
      }

      protected UserOnlineStatus.UserOnlineReq.Builder newBuilderForType(BuilderParent parent) {
         UserOnlineStatus.UserOnlineReq.Builder builder = new UserOnlineStatus.UserOnlineReq.Builder(parent);
         return builder;
      }

      public static UserOnlineStatus.UserOnlineReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UserOnlineStatus.UserOnlineReq> parser() {
         return PARSER;
      }

      public Parser<UserOnlineStatus.UserOnlineReq> getParserForType() {
         return PARSER;
      }

      public UserOnlineStatus.UserOnlineReq getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<UserOnlineStatus.UserOnlineReq.Builder> implements UserOnlineStatus.UserOnlineReqOrBuilder {
         private Object identifier_;
         private Object alias_;
         private long deviceId_;

         public static final Descriptor getDescriptor() {
            return UserOnlineStatus.internal_static_UserOnlineReq_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserOnlineStatus.internal_static_UserOnlineReq_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOnlineStatus.UserOnlineReq.class, UserOnlineStatus.UserOnlineReq.Builder.class);
         }

         private Builder() {
            this.identifier_ = "";
            this.alias_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.identifier_ = "";
            this.alias_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (UserOnlineStatus.UserOnlineReq.alwaysUseFieldBuilders) {
               ;
            }

         }

         public UserOnlineStatus.UserOnlineReq.Builder clear() {
            super.clear();
            this.identifier_ = "";
            this.alias_ = "";
            this.deviceId_ = 0L;
            return this;
         }

         public Descriptor getDescriptorForType() {
            return UserOnlineStatus.internal_static_UserOnlineReq_descriptor;
         }

         public UserOnlineStatus.UserOnlineReq getDefaultInstanceForType() {
            return UserOnlineStatus.UserOnlineReq.getDefaultInstance();
         }

         public UserOnlineStatus.UserOnlineReq build() {
            UserOnlineStatus.UserOnlineReq result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public UserOnlineStatus.UserOnlineReq buildPartial() {
            UserOnlineStatus.UserOnlineReq result = new UserOnlineStatus.UserOnlineReq(this);
            result.identifier_ = this.identifier_;
            result.alias_ = this.alias_;
            result.deviceId_ = this.deviceId_;
            this.onBuilt();
            return result;
         }

         public UserOnlineStatus.UserOnlineReq.Builder clone() {
            return (UserOnlineStatus.UserOnlineReq.Builder)super.clone();
         }

         public UserOnlineStatus.UserOnlineReq.Builder setField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.UserOnlineReq.Builder)super.setField(field, value);
         }

         public UserOnlineStatus.UserOnlineReq.Builder clearField(FieldDescriptor field) {
            return (UserOnlineStatus.UserOnlineReq.Builder)super.clearField(field);
         }

         public UserOnlineStatus.UserOnlineReq.Builder clearOneof(OneofDescriptor oneof) {
            return (UserOnlineStatus.UserOnlineReq.Builder)super.clearOneof(oneof);
         }

         public UserOnlineStatus.UserOnlineReq.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (UserOnlineStatus.UserOnlineReq.Builder)super.setRepeatedField(field, index, value);
         }

         public UserOnlineStatus.UserOnlineReq.Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (UserOnlineStatus.UserOnlineReq.Builder)super.addRepeatedField(field, value);
         }

         public UserOnlineStatus.UserOnlineReq.Builder mergeFrom(Message other) {
            if (other instanceof UserOnlineStatus.UserOnlineReq) {
               return this.mergeFrom((UserOnlineStatus.UserOnlineReq)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public UserOnlineStatus.UserOnlineReq.Builder mergeFrom(UserOnlineStatus.UserOnlineReq other) {
            if (other == UserOnlineStatus.UserOnlineReq.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getIdentifier().isEmpty()) {
                  this.identifier_ = other.identifier_;
                  this.onChanged();
               }

               if (!other.getAlias().isEmpty()) {
                  this.alias_ = other.alias_;
                  this.onChanged();
               }

               if (other.getDeviceId() != 0L) {
                  this.setDeviceId(other.getDeviceId());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public UserOnlineStatus.UserOnlineReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UserOnlineStatus.UserOnlineReq parsedMessage = null;

            try {
               parsedMessage = (UserOnlineStatus.UserOnlineReq)UserOnlineStatus.UserOnlineReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UserOnlineStatus.UserOnlineReq)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public String getIdentifier() {
            Object ref = this.identifier_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.identifier_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getIdentifierBytes() {
            Object ref = this.identifier_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.identifier_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public UserOnlineStatus.UserOnlineReq.Builder setIdentifier(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.identifier_ = value;
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.UserOnlineReq.Builder clearIdentifier() {
            this.identifier_ = UserOnlineStatus.UserOnlineReq.getDefaultInstance().getIdentifier();
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.UserOnlineReq.Builder setIdentifierBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               UserOnlineStatus.UserOnlineReq.checkByteStringIsUtf8(value);
               this.identifier_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getAlias() {
            Object ref = this.alias_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.alias_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getAliasBytes() {
            Object ref = this.alias_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.alias_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public UserOnlineStatus.UserOnlineReq.Builder setAlias(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.alias_ = value;
               this.onChanged();
               return this;
            }
         }

         public UserOnlineStatus.UserOnlineReq.Builder clearAlias() {
            this.alias_ = UserOnlineStatus.UserOnlineReq.getDefaultInstance().getAlias();
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.UserOnlineReq.Builder setAliasBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               UserOnlineStatus.UserOnlineReq.checkByteStringIsUtf8(value);
               this.alias_ = value;
               this.onChanged();
               return this;
            }
         }

         public long getDeviceId() {
            return this.deviceId_;
         }

         public UserOnlineStatus.UserOnlineReq.Builder setDeviceId(long value) {
            this.deviceId_ = value;
            this.onChanged();
            return this;
         }

         public UserOnlineStatus.UserOnlineReq.Builder clearDeviceId() {
            this.deviceId_ = 0L;
            this.onChanged();
            return this;
         }

         public final UserOnlineStatus.UserOnlineReq.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.UserOnlineReq.Builder)super.setUnknownFields(unknownFields);
         }

         public final UserOnlineStatus.UserOnlineReq.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (UserOnlineStatus.UserOnlineReq.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }
}
