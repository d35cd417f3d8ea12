// Generated from OrdersSheetManager.proto in the form of protoc 2.3.0 output, for protobuf-java 2.3.0.

package com.norribex.protocolBuf.Datas;

/**
 * Defines three protocol buffer message types for the protobuf Java library. Quote carries a
 * required string msgHead, an optional nested Orders record of seven optional strings, and an
 * optional int32 returnParams; Portfolio carries an ordered, repeated list of Quote. Each type has
 * a Builder that owns one mutable message instance, sets its fields and presence flags directly,
 * and hands that same instance out on build, after which the builder cannot build again. Parsing
 * runs parseFrom into a fresh Builder, through a tag-by-tag mergeFrom loop, and ends in
 * buildParsed, which rejects a Quote without msgHead (or a Portfolio holding one). The outer
 * class's static initializer builds the file descriptor and assigns the descriptors and reflective
 * accessor tables; each message's static block calls internalForceInit so that this happens before
 * its default instance is finished.
 */
public final class OrdersSheetManager {
  /**
   * The class holds only static members and nested types, so its private constructor keeps it from
   * being instantiated.
   */
  private OrdersSheetManager() {}
  /**
   * Adds nothing to the registry because none of these messages declares extensions, so callers
   * may pass any registry or skip the call entirely.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Message with one required string (msgHead, field 1), an optional nested Orders (field 2) and
   * an optional int32 (returnParams, field 3). isInitialized stays false until msgHead is set,
   * which makes build throw and every parseFrom variant fail for a Quote that lacks it.
   */
  public static final class Quote extends
      com.google.protobuf.GeneratedMessage {
    // Use Quote.newBuilder() to construct.
    private Quote() {
      // Runs initFields so that orders_ holds the Orders default instance instead of null in every
      // Quote a Builder creates or clears.
      initFields();
    }
    /**
     * Skips initFields, leaving orders_ null. It is used only for the shared default instance,
     * whose static block runs initFields after forcing the outer class to initialize.
     */
    private Quote(boolean noInit) {}
    
    /**
     * Shared Quote with no field set. The typed mergeFrom compares against it by reference to
     * return early, and clear methods on the Builder read field defaults from it.
     */
    private static final Quote defaultInstance;
    public static Quote getDefaultInstance() {
      return defaultInstance;
    }
    
    public Quote getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Returns the Quote descriptor stored by the outer class's assigner during static
     * initialization; the library's reflective code and getDescriptorForType use it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return OrdersSheetManager.internal_static_Datas_Quote_descriptor;
    }
    
    /**
     * Supplies the library with the reflective get/set/has accessors for Quote's fields; the table
     * is built in the assigner from the names MsgHead, Orders and ReturnParams.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrdersSheetManager.internal_static_Datas_Quote_fieldAccessorTable;
    }
    
    /**
     * Nested message with seven optional string fields numbered 1 to 7. Because none is required,
     * isInitialized is always true, so building or parsing an Orders never fails for missing
     * fields, only for malformed input or I/O errors.
     */
    public static final class Orders extends
        com.google.protobuf.GeneratedMessage {
      // Use Orders.newBuilder() to construct.
      private Orders() {
        // Unlike the noInit constructor, this is the constructor Builder.create and clear use.
        initFields();
      }
      private Orders(boolean noInit) {}
      
      /**
       * Shared empty Orders. Quote.initFields and clearOrders use it as the value of an unset
       * orders field, and mergeOrders checks for it by reference.
       */
      private static final Orders defaultInstance;
      public static Orders getDefaultInstance() {
        return defaultInstance;
      }
      
      public Orders getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Returns the descriptor that the assigner takes from the nested types of Quote, not from
        // the file's top-level types.
        return OrdersSheetManager.internal_static_Datas_Quote_Orders_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return OrdersSheetManager.internal_static_Datas_Quote_Orders_fieldAccessorTable;
      }
      
      // optional string ordersID = 1;
      public static final int ORDERSID_FIELD_NUMBER = 1;
      /**
       * Presence is tracked apart from the value, so a field explicitly set to an empty string
       * still counts as present and is written out, while an unset field is skipped by writeTo,
       * getSerializedSize and mergeFrom.
       */
      private boolean hasOrdersID;
      /**
       * This initial value is what getOrdersID returns while hasOrdersID is false; the same
       * pattern holds for each of the other six string fields.
       */
      private java.lang.String ordersID_ = "";
      public boolean hasOrdersID() { return hasOrdersID; }
      public java.lang.String getOrdersID() { return ordersID_; }
      
      // optional string ordersTime = 2;
      public static final int ORDERSTIME_FIELD_NUMBER = 2;
      private boolean hasOrdersTime;
      private java.lang.String ordersTime_ = "";
      public boolean hasOrdersTime() { return hasOrdersTime; }
      public java.lang.String getOrdersTime() { return ordersTime_; }
      
      // optional string paypalID = 3;
      public static final int PAYPALID_FIELD_NUMBER = 3;
      private boolean hasPaypalID;
      private java.lang.String paypalID_ = "";
      public boolean hasPaypalID() { return hasPaypalID; }
      public java.lang.String getPaypalID() { return paypalID_; }
      
      // optional string productID = 4;
      public static final int PRODUCTID_FIELD_NUMBER = 4;
      private boolean hasProductID;
      private java.lang.String productID_ = "";
      public boolean hasProductID() { return hasProductID; }
      public java.lang.String getProductID() { return productID_; }
      
      // optional string UUID = 5;
      public static final int UUID_FIELD_NUMBER = 5;
      private boolean hasUUID;
      private java.lang.String uUID_ = "";
      public boolean hasUUID() { return hasUUID; }
      public java.lang.String getUUID() { return uUID_; }
      
      // optional string userName = 6;
      public static final int USERNAME_FIELD_NUMBER = 6;
      private boolean hasUserName;
      private java.lang.String userName_ = "";
      public boolean hasUserName() { return hasUserName; }
      public java.lang.String getUserName() { return userName_; }
      
      // optional string userID = 7;
      public static final int USERID_FIELD_NUMBER = 7;
      private boolean hasUserID;
      private java.lang.String userID_ = "";
      public boolean hasUserID() { return hasUserID; }
      public java.lang.String getUserID() { return userID_; }
      
      /**
       * Has nothing to do because Orders holds only strings, and their initial values come from
       * the field initializers.
       */
      private void initFields() {
      }
      /**
       * Always true, since none of the seven fields is required and there are no nested messages
       * to check.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Writes each present field in ascending field number, then any unknown fields kept from
       * parsing, so re-serializing a parsed Orders keeps fields this class does not recognize.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Computes and caches the total size before writing; the returned value itself is not used
        // here.
        getSerializedSize();
        if (hasOrdersID()) {
          output.writeString(1, getOrdersID());
        }
        if (hasOrdersTime()) {
          output.writeString(2, getOrdersTime());
        }
        if (hasPaypalID()) {
          output.writeString(3, getPaypalID());
        }
        if (hasProductID()) {
          output.writeString(4, getProductID());
        }
        if (hasUUID()) {
          output.writeString(5, getUUID());
        }
        if (hasUserName()) {
          output.writeString(6, getUserName());
        }
        if (hasUserID()) {
          output.writeString(7, getUserID());
        }
        getUnknownFields().writeTo(output);
      }
      
      /**
       * -1 marks the size as not yet computed. A real size is never negative, so an empty
       * message's size 0 is cached like any other value.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Sums, for each present string, one tag byte, a varint length and the UTF-8 bytes; for
       * example ordersID "AB" adds 1 + 1 + 2 = 4 bytes, and an empty string still adds 2. Unknown
       * fields are added last and the total is cached on the first call, so later calls return the
       * stored value without recomputing.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        size = 0;
        if (hasOrdersID()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getOrdersID());
        }
        if (hasOrdersTime()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getOrdersTime());
        }
        if (hasPaypalID()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getPaypalID());
        }
        if (hasProductID()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(4, getProductID());
        }
        if (hasUUID()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(5, getUUID());
        }
        if (hasUserName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(6, getUserName());
        }
        if (hasUserID()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(7, getUserID());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      /**
       * Every parseFrom variant merges the whole input into a fresh builder and finishes with
       * buildParsed. For Orders that step cannot fail on missing fields, so errors come only from
       * malformed bytes or the stream.
       */
      public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders parseFrom(com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      /**
       * Reads a varint length prefix and then exactly that many bytes, so several messages can
       * follow one another on a stream. It returns null instead of throwing when
       * mergeDelimitedFrom reports that the stream ended before a message began.
       */
      public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      
      /**
       * Every builder starts from a new, empty Orders; newBuilder(prototype) copies the
       * prototype's set fields into it, and toBuilder does the same for this message, leaving the
       * original untouched.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Mutates one private Orders instance in place. build or buildPartial hands that very
       * instance out and sets result to null, so a builder yields at most one message; after that,
       * clear and buildPartial throw IllegalStateException.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> {
        private com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders result;
        
        // Construct using com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.newBuilder()
        private Builder() {}
        
        /**
         * The only place a Builder gets its result; the private constructor leaves result null, so
         * builders must come from newBuilder.
         */
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders();
          return builder;
        }
        
        /**
         * Lets the library's base Builder reach the message under construction for its generic
         * operations.
         */
        protected com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders internalGetResult() {
          return result;
        }
        
        /**
         * Replaces the result with a fresh empty Orders rather than resetting each flag. It throws
         * once build has taken the result, since there is nothing left to clear.
         */
        public Builder clear() {
          if (result == null) {
            throw new IllegalStateException(
              "Cannot call clear() after build().");
          }
          result = new com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders();
          return this;
        }
        
        /**
         * Copies the current set fields and unknown fields into a new builder, so later changes
         * through either builder do not show in the other.
         */
        public Builder clone() {
          return create().mergeFrom(result);
        }
        
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.getDescriptor();
        }
        
        public com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders getDefaultInstanceForType() {
          return com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.getDefaultInstance();
        }
        
        public boolean isInitialized() {
          return result.isInitialized();
        }
        /**
         * The null check lets a second build call fall through to buildPartial, which reports the
         * reuse with IllegalStateException instead of failing inside isInitialized on a null
         * result.
         */
        public com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders build() {
          if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return buildPartial();
        }
        
        /**
         * Used by the parse methods: a missing required field is reported as
         * InvalidProtocolBufferException, the checked exception parse callers already handle,
         * instead of the unchecked exception build throws.
         */
        private com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          if (!isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        
        /**
         * Skips the required-field check. It returns the instance that was being built and drops
         * the builder's reference, so the message can no longer be changed through this builder.
         */
        public com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders buildPartial() {
          if (result == null) {
            throw new IllegalStateException(
              "build() has already been called on this Builder.");
          }
          // The result is read into a local before it is nulled, so the caller receives the
          // message while the builder is left empty.
          com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders returnMe = result;
          result = null;
          return returnMe;
        }
        
        /**
         * A message of the same type takes the typed merge below; any other Message goes through
         * the library's descriptor-based merge in the base class.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders) {
            return mergeFrom((com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Copies only the fields the other message has set, overwriting this builder's values for
         * those fields. For example, merging {ordersID "B"} into {ordersID "A", userID "U"} gives
         * ordersID "B" and keeps userID "U"; unknown fields are merged in as well.
         */
        public Builder mergeFrom(com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders other) {
          // The default instance has no field or unknown field set, so merging it would change
          // nothing and is skipped by a reference comparison.
          if (other == com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.getDefaultInstance()) return this;
          if (other.hasOrdersID()) {
            setOrdersID(other.getOrdersID());
          }
          if (other.hasOrdersTime()) {
            setOrdersTime(other.getOrdersTime());
          }
          if (other.hasPaypalID()) {
            setPaypalID(other.getPaypalID());
          }
          if (other.hasProductID()) {
            setProductID(other.getProductID());
          }
          if (other.hasUUID()) {
            setUUID(other.getUUID());
          }
          if (other.hasUserName()) {
            setUserName(other.getUserName());
          }
          if (other.hasUserID()) {
            setUserID(other.getUserID());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        /**
         * Reads tags until the end of input or an end-group tag. When a field appears more than
         * once, the last value wins because each case simply calls the setter again.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Starts from the unknown fields already on the builder, so merging more input adds to
          // them instead of discarding them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(
              this.getUnknownFields());
          while (true) {
            // readTag returns 0 once the input is exhausted, which case 0 treats as the normal end
            // of the message.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // The collected unknown fields are stored only at exit, so they reach the builder
                // on every return path.
                this.setUnknownFields(unknownFields.build());
                return this;
              // Any tag not matched below is kept in unknownFields. parseUnknownField returns
              // false on an end-group tag, which ends this message as well.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  return this;
                }
                break;
              }
              // Tag 10 is (field 1 << 3) | wire type 2, length-delimited. Each string tag below
              // follows the same rule, for example field 7 gives (7 << 3) | 2 = 58.
              case 10: {
                setOrdersID(input.readString());
                break;
              }
              case 18: {
                setOrdersTime(input.readString());
                break;
              }
              case 26: {
                setPaypalID(input.readString());
                break;
              }
              case 34: {
                setProductID(input.readString());
                break;
              }
              case 42: {
                setUUID(input.readString());
                break;
              }
              case 50: {
                setUserName(input.readString());
                break;
              }
              case 58: {
                setUserID(input.readString());
                break;
              }
            }
          }
        }
        
        
        // optional string ordersID = 1;
        public boolean hasOrdersID() {
          return result.hasOrdersID();
        }
        public java.lang.String getOrdersID() {
          return result.getOrdersID();
        }
        /**
         * Rejects null with NullPointerException, then sets the presence flag together with the
         * value so writeTo and mergeFrom treat the field as present.
         */
        public Builder setOrdersID(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasOrdersID = true;
          result.ordersID_ = value;
          return this;
        }
        /**
         * Clears the flag and restores the default instance's value, so getOrdersID afterwards
         * returns the same value as an Orders where the field was never set.
         */
        public Builder clearOrdersID() {
          result.hasOrdersID = false;
          result.ordersID_ = getDefaultInstance().getOrdersID();
          return this;
        }
        
        // optional string ordersTime = 2;
        public boolean hasOrdersTime() {
          return result.hasOrdersTime();
        }
        public java.lang.String getOrdersTime() {
          return result.getOrdersTime();
        }
        /**
         * An empty string passed here still sets the presence flag, so field 2 is written with
         * length zero.
         */
        public Builder setOrdersTime(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasOrdersTime = true;
          result.ordersTime_ = value;
          return this;
        }
        /**
         * Resetting the flag removes field 2 from writeTo, getSerializedSize and any later merge
         * into another builder.
         */
        public Builder clearOrdersTime() {
          result.hasOrdersTime = false;
          result.ordersTime_ = getDefaultInstance().getOrdersTime();
          return this;
        }
        
        // optional string paypalID = 3;
        public boolean hasPaypalID() {
          return result.hasPaypalID();
        }
        public java.lang.String getPaypalID() {
          return result.getPaypalID();
        }
        /**
         * Same contract as the other string setters: null is rejected before any state changes, so
         * a failed call leaves the builder as it was.
         */
        public Builder setPaypalID(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasPaypalID = true;
          result.paypalID_ = value;
          return this;
        }
        public Builder clearPaypalID() {
          result.hasPaypalID = false;
          result.paypalID_ = getDefaultInstance().getPaypalID();
          return this;
        }
        
        // optional string productID = 4;
        public boolean hasProductID() {
          return result.hasProductID();
        }
        public java.lang.String getProductID() {
          return result.getProductID();
        }
        /**
         * Setting field 4 twice keeps only the second value, which is also what happens when tag
         * 34 appears twice in parsed input.
         */
        public Builder setProductID(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasProductID = true;
          result.productID_ = value;
          return this;
        }
        public Builder clearProductID() {
          result.hasProductID = false;
          result.productID_ = getDefaultInstance().getProductID();
          return this;
        }
        
        // optional string UUID = 5;
        public boolean hasUUID() {
          return result.hasUUID();
        }
        public java.lang.String getUUID() {
          return result.getUUID();
        }
        /**
         * The value is stored in uUID_ and written as field 5 with tag 42 when present.
         */
        public Builder setUUID(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUUID = true;
          result.uUID_ = value;
          return this;
        }
        public Builder clearUUID() {
          result.hasUUID = false;
          result.uUID_ = getDefaultInstance().getUUID();
          return this;
        }
        
        // optional string userName = 6;
        public boolean hasUserName() {
          return result.hasUserName();
        }
        public java.lang.String getUserName() {
          return result.getUserName();
        }
        /**
         * Null throws before the flag is touched, so hasUserName keeps its earlier value.
         */
        public Builder setUserName(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserName = true;
          result.userName_ = value;
          return this;
        }
        public Builder clearUserName() {
          result.hasUserName = false;
          result.userName_ = getDefaultInstance().getUserName();
          return this;
        }
        
        // optional string userID = 7;
        public boolean hasUserID() {
          return result.hasUserID();
        }
        public java.lang.String getUserID() {
          return result.getUserID();
        }
        /**
         * The last of the seven fields; writeTo emits it after the other six because fields are
         * written in field-number order.
         */
        public Builder setUserID(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserID = true;
          result.userID_ = value;
          return this;
        }
        public Builder clearUserID() {
          result.hasUserID = false;
          result.userID_ = getDefaultInstance().getUserID();
          return this;
        }
      }
      
      static {
        // The shared default is created without initFields; the outer class is then forced to
        // initialize so its descriptors are assigned, and only after that does initFields run.
        defaultInstance = new Orders(true);
        // internalForceInit has an empty body; calling it makes the JVM complete the outer class's
        // static initializer, which assigns the descriptors that getDescriptor returns.
        OrdersSheetManager.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required string msgHead = 1;
    public static final int MSGHEAD_FIELD_NUMBER = 1;
    /**
     * Required field: while this flag is false, isInitialized returns false, so build throws and
     * every parse method rejects the Quote.
     */
    private boolean hasMsgHead;
    private java.lang.String msgHead_ = "";
    public boolean hasMsgHead() { return hasMsgHead; }
    public java.lang.String getMsgHead() { return msgHead_; }
    
    // optional .Datas.Quote.Orders orders = 2;
    public static final int ORDERS_FIELD_NUMBER = 2;
    private boolean hasOrders;
    /**
     * In instances built through a Builder and in the default instance, this holds the Orders
     * default when unset rather than null, because initFields assigns it; hasOrders tells whether
     * it was actually set.
     */
    private com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders orders_;
    public boolean hasOrders() { return hasOrders; }
    public com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders getOrders() { return orders_; }
    
    // optional int32 returnParams = 3;
    public static final int RETURNPARAMS_FIELD_NUMBER = 3;
    private boolean hasReturnParams;
    /**
     * Holds 0 while unset; hasReturnParams is the only way to tell an explicit 0 from an absent
     * value.
     */
    private int returnParams_ = 0;
    public boolean hasReturnParams() { return hasReturnParams; }
    public int getReturnParams() { return returnParams_; }
    
    /**
     * Points orders_ at the Orders default instance, which also triggers Orders' static
     * initialization the first time it runs.
     */
    private void initFields() {
      orders_ = com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.getDefaultInstance();
    }
    /**
     * Checks msgHead only. The nested Orders has no required fields, so it cannot make a Quote
     * invalid.
     */
    public final boolean isInitialized() {
      if (!hasMsgHead) return false;
      return true;
    }
    
    /**
     * Writes msgHead, then orders as a length-delimited nested message, then returnParams as a
     * varint, each only when present, followed by the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasMsgHead()) {
        output.writeString(1, getMsgHead());
      }
      if (hasOrders()) {
        // writeMessage writes the nested Orders' size before its bytes, using the size that Orders
        // caches for itself.
        output.writeMessage(2, getOrders());
      }
      if (hasReturnParams()) {
        output.writeInt32(3, getReturnParams());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * For example msgHead "H" adds 1 + 1 + 1 = 3 bytes, and returnParams 5 adds one tag byte plus
     * one varint byte = 2. A negative returnParams is sign-extended to a 10-byte varint and adds
     * 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasMsgHead()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getMsgHead());
      }
      if (hasOrders()) {
        // A nested message costs one tag byte, a varint holding its length and then the Orders'
        // own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getOrders());
      }
      if (hasReturnParams()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, getReturnParams());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Every parse variant throws InvalidProtocolBufferException when the input lacks msgHead, even
     * if all other bytes are well formed, because buildParsed checks isInitialized.
     */
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote parseFrom(com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote parseFrom(byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote parseFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote parseFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Returns null when the stream is already at its end, but a Quote read from a length prefix
     * without msgHead still throws through buildParsed.
     */
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote parseDelimitedFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    
    /**
     * A new builder starts with no field set, so build fails until setMsgHead is called;
     * newBuilder(prototype) and toBuilder start from a copy of an existing Quote.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Owns one mutable Quote that is handed out on build; after that the builder can no longer
     * produce a message, and clear or buildPartial throws IllegalStateException.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote result;
      
      // Construct using com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote internalGetResult() {
        return result;
      }
      
      /**
       * Replaces the result with a fresh Quote whose orders_ is the Orders default again, not
       * null.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote();
        return this;
      }
      
      /**
       * Copies set fields into a new builder. The nested Orders is taken over by reference through
       * mergeOrders, so both builders point at the same Orders object; later edits in either
       * builder replace orders_ with a new object rather than changing the shared one.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws UninitializedMessageException when msgHead is unset; for example
       * newBuilder().setReturnParams(1).build() fails, while adding setMsgHead first succeeds.
       */
      public com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Converts a missing msgHead into InvalidProtocolBufferException for the parse methods.
       */
      private com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Returns the Quote even without msgHead. Such a Quote can still be written out, but a
       * Portfolio containing it fails isInitialized.
       */
      public com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote) {
          return mergeFrom((com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * msgHead and returnParams are overwritten when set in other, but orders is combined field
       * by field through mergeOrders, so Orders fields set only on this builder survive the merge.
       */
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote other) {
        if (other == com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.getDefaultInstance()) return this;
        if (other.hasMsgHead()) {
          setMsgHead(other.getMsgHead());
        }
        if (other.hasOrders()) {
          mergeOrders(other.getOrders());
        }
        if (other.hasReturnParams()) {
          setReturnParams(other.getReturnParams());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2: msgHead as a length-delimited string.
            case 10: {
              setMsgHead(input.readString());
              break;
            }
            // Tag 18 is (2 << 3) | 2. When orders is already present, the sub-builder starts from
            // it, so a second occurrence of field 2 in the input merges into the first instead of
            // replacing it.
            case 18: {
              com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.Builder subBuilder = com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.newBuilder();
              if (hasOrders()) {
                subBuilder.mergeFrom(getOrders());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial is sufficient here because Orders has no required fields to check.
              setOrders(subBuilder.buildPartial());
              break;
            }
            // Tag 24 is (3 << 3) | 0: returnParams as a varint.
            case 24: {
              setReturnParams(input.readInt32());
              break;
            }
          }
        }
      }
      
      
      // required string msgHead = 1;
      public boolean hasMsgHead() {
        return result.hasMsgHead();
      }
      public java.lang.String getMsgHead() {
        return result.getMsgHead();
      }
      /**
       * Setting msgHead is the one step that makes the Quote pass isInitialized; null is rejected
       * with NullPointerException.
       */
      public Builder setMsgHead(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasMsgHead = true;
        result.msgHead_ = value;
        return this;
      }
      /**
       * Clearing msgHead makes the builder's message uninitialized again, so a following build
       * throws.
       */
      public Builder clearMsgHead() {
        result.hasMsgHead = false;
        result.msgHead_ = getDefaultInstance().getMsgHead();
        return this;
      }
      
      // optional .Datas.Quote.Orders orders = 2;
      public boolean hasOrders() {
        return result.hasOrders();
      }
      public com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders getOrders() {
        return result.getOrders();
      }
      /**
       * Replaces any existing Orders wholesale, unlike mergeOrders, and rejects null.
       */
      public Builder setOrders(com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasOrders = true;
        result.orders_ = value;
        return this;
      }
      /**
       * Calls build on the given builder, which takes its result; that Orders builder then cannot
       * build again.
       */
      public Builder setOrders(com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.Builder builderForValue) {
        result.hasOrders = true;
        result.orders_ = builderForValue.build();
        return this;
      }
      /**
       * Merges field by field only when a non-default Orders is already present; otherwise value
       * is stored as is. For example, an existing {ordersID "A"} merged with {userID "U"} becomes
       * a new Orders holding both, and the earlier Orders object is left unchanged.
       */
      public Builder mergeOrders(com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders value) {
        // The reference comparison with the default instance means an unset or cleared orders
        // field simply takes value instead of copying an empty Orders first.
        if (result.hasOrders() &&
            result.orders_ != com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.getDefaultInstance()) {
          result.orders_ =
            com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.newBuilder(result.orders_).mergeFrom(value).buildPartial();
        } else {
          result.orders_ = value;
        }
        // The flag is set on both branches, so after any merge hasOrders is true even if value
        // itself has no fields set.
        result.hasOrders = true;
        return this;
      }
      /**
       * Restores the Orders default rather than null, so getOrders keeps returning a usable
       * object.
       */
      public Builder clearOrders() {
        result.hasOrders = false;
        result.orders_ = com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.getDefaultInstance();
        return this;
      }
      
      // optional int32 returnParams = 3;
      public boolean hasReturnParams() {
        return result.hasReturnParams();
      }
      public int getReturnParams() {
        return result.getReturnParams();
      }
      /**
       * Any int, including 0 and negatives, marks the field as present; no null check is needed
       * for a primitive.
       */
      public Builder setReturnParams(int value) {
        result.hasReturnParams = true;
        result.returnParams_ = value;
        return this;
      }
      /**
       * Resets to 0 and clears the flag, so the field is no longer written.
       */
      public Builder clearReturnParams() {
        result.hasReturnParams = false;
        result.returnParams_ = 0;
        return this;
      }
    }
    
    static {
      // The shared default is created without initFields; initFields runs only after the outer
      // class has been forced to initialize, and it then points the default's orders_ at the
      // Orders default.
      defaultInstance = new Quote(true);
      OrdersSheetManager.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Holds an ordered list of Quote messages as repeated field 1. It counts as initialized only
   * when every contained Quote has msgHead, and an empty list counts as initialized.
   */
  public static final class Portfolio extends
      com.google.protobuf.GeneratedMessage {
    // Use Portfolio.newBuilder() to construct.
    private Portfolio() {
      initFields();
    }
    private Portfolio(boolean noInit) {}
    
    private static final Portfolio defaultInstance;
    public static Portfolio getDefaultInstance() {
      return defaultInstance;
    }
    
    public Portfolio getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return OrdersSheetManager.internal_static_Datas_Portfolio_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrdersSheetManager.internal_static_Datas_Portfolio_fieldAccessorTable;
    }
    
    // repeated .Datas.Quote quote = 1;
    public static final int QUOTE_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. Builders swap in an ArrayList on the first add
     * and wrap it as unmodifiable in buildPartial, so a built Portfolio's list cannot be changed
     * through getQuoteList.
     */
    private java.util.List<com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote> quote_ =
      java.util.Collections.emptyList();
    /**
     * Returns the internal list itself, not a copy; for a built Portfolio that list is
     * unmodifiable.
     */
    public java.util.List<com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote> getQuoteList() {
      return quote_;
    }
    public int getQuoteCount() { return quote_.size(); }
    /**
     * Delegates to List.get, so an index outside 0 to getQuoteCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote getQuote(int index) {
      return quote_.get(index);
    }
    
    private void initFields() {
    }
    /**
     * Checks each Quote in turn. For example, a list of three where the second lacks msgHead
     * returns false, so parseFrom throws even though the bytes were well formed.
     */
    public final boolean isInitialized() {
      for (com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote element : getQuoteList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    /**
     * Each Quote is written as its own field-1 entry in list order, and parsing appends entries in
     * the order it reads them, so the order survives a round trip.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote element : getQuoteList()) {
        output.writeMessage(1, element);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Sums, for each element, one tag byte, a varint length and the Quote's own size; zero quotes
     * and no unknown fields give 0, which is cached like any other size.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote element : getQuoteList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, element);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Each parse variant throws InvalidProtocolBufferException when any contained Quote lacks
     * msgHead, because buildParsed checks every element.
     */
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio parseFrom(com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio parseFrom(byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio parseFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio parseFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Returns null at end of stream; otherwise reads one length-prefixed Portfolio.
     */
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio parseDelimitedFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    
    /**
     * newBuilder(prototype) appends the prototype's quotes into a fresh ArrayList, so the new
     * builder never writes into the prototype's list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Owns one mutable Portfolio; its list is an ArrayList owned by the builder until buildPartial
     * wraps it and hands the message out.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio result;
      
      // Construct using com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio internalGetResult() {
        return result;
      }
      
      /**
       * Replaces the result with a fresh Portfolio whose list is the shared empty list again.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio();
        return this;
      }
      
      /**
       * The new builder gets its own ArrayList of the current quotes, while the Quote elements
       * themselves are shared between both builders.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Besides handing out the result, it freezes the list, so adding to the builder after build
       * cannot reach the returned message.
       */
      public com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Collections.emptyList() returns the EMPTY_LIST singleton, so a list that was never added
        // to is left as it is; any other list is the builder's own ArrayList and gets wrapped.
        if (result.quote_ != java.util.Collections.EMPTY_LIST) {
          result.quote_ =
            java.util.Collections.unmodifiableList(result.quote_);
        }
        com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio) {
          return mergeFrom((com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends the other message's quotes after the existing ones rather than replacing them; for
       * example, 2 existing quotes plus 3 from other gives 5 in that order.
       */
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio other) {
        if (other == com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio.getDefaultInstance()) return this;
        if (!other.quote_.isEmpty()) {
          // An empty list may be the immutable shared empty list, which cannot be added to, so a
          // new ArrayList takes its place before addAll.
          if (result.quote_.isEmpty()) {
            result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote>();
          }
          result.quote_.addAll(other.quote_);
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads repeated field 1 entries until the end of input or an end-group tag, keeping any
       * other tags as unknown fields.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2, and each occurrence appends one Quote in input order.
            // buildPartial lets a Quote without msgHead through at this point, and the final
            // buildParsed then rejects the whole Portfolio through isInitialized.
            case 10: {
              com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Builder subBuilder = com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addQuote(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // repeated .Datas.Quote quote = 1;
      public java.util.List<com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote> getQuoteList() {
        // Gives a read-only view over the builder's current list. The view follows later additions
        // to that list, but once clearQuote or a first add swaps in a different list, a view taken
        // earlier keeps showing the old one.
        return java.util.Collections.unmodifiableList(result.quote_);
      }
      public int getQuoteCount() {
        return result.getQuoteCount();
      }
      /**
       * Reads from the message under construction, with the same index range as the built
       * message's getQuote.
       */
      public com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote getQuote(int index) {
        return result.getQuote(index);
      }
      /**
       * Replaces the element at an existing index and rejects null; it does not grow the list, so
       * index must refer to an element that is already there.
       */
      public Builder setQuote(int index, com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.quote_.set(index, value);
        return this;
      }
      /**
       * Calls build on the given Quote builder, which throws when that Quote lacks msgHead and
       * otherwise takes that builder's result.
       */
      public Builder setQuote(int index, com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Builder builderForValue) {
        result.quote_.set(index, builderForValue.build());
        return this;
      }
      /**
       * The null check runs before the list is touched, so a rejected call leaves the list
       * unchanged.
       */
      public Builder addQuote(com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The shared empty list cannot be added to, so the first add replaces it with a new
        // ArrayList.
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote>();
        }
        result.quote_.add(value);
        return this;
      }
      /**
       * Unlike parsing, this path calls build, so adding a Quote builder without msgHead throws
       * UninitializedMessageException immediately.
       */
      public Builder addQuote(com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Builder builderForValue) {
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote>();
        }
        result.quote_.add(builderForValue.build());
        return this;
      }
      /**
       * Appends every value through the library helper super.addAll into the builder's own
       * ArrayList, after replacing an empty list the same way addQuote does.
       */
      public Builder addAllQuote(
          java.lang.Iterable<? extends com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote> values) {
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote>();
        }
        super.addAll(values, result.quote_);
        return this;
      }
      /**
       * Returns to the shared empty list, so the next add allocates a new ArrayList and views
       * taken earlier no longer follow the builder.
       */
      public Builder clearQuote() {
        result.quote_ = java.util.Collections.emptyList();
        return this;
      }
    }
    
    static {
      // Same order as the other static blocks: the default is created, the outer class is forced
      // to initialize, and then initFields runs, which has nothing to set for Portfolio.
      defaultInstance = new Portfolio(true);
      OrdersSheetManager.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptors and accessor tables for the three message types, null until the assigner in the
   * static block below fills them during this class's initialization.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_Orders_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_Orders_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Portfolio_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Portfolio_fieldAccessorTable;
  
  /**
   * Returns the file descriptor that the assigner stores as root once the static block has
   * finished.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the schema, split into string pieces and passed unchanged to the library,
    // which parses it into the file descriptor handed to the assigner.
    java.lang.String[] descriptorData = {
      "\n\030OrdersSheetManager.proto\022\005Da" +
      "tas\"\331\001\n\005Quote\022\017\n\007ms" +
      "gHead\030\001 \002(\t\022#\n\006orders\030" +
      "\002 \001(\0132\023.Datas.Quote.Orders\022" +
      "\024\n\014returnParams\030\003 \001(\005" +
      "\032\203\001\n\006Orders\022\020\n\010or" +
      "dersID\030\001 \001(\t\022\022\n\norders" +
      "Time\030\002 \001(\t\022\020\n\010paypal" +
      "ID\030\003 \001(\t\022\021\n\tproductID\030" +
      "\004 \001(\t\022\014\n\004UUID\030\005 \001" +
      "(\t\022\020\n\010userName\030\006 \001(\t" +
      "\022\016\n\006userID\030\007 \001(\t\"(\n" +
      "\tPortfolio\022\033\n\005quote\030\001 \003" +
      "(\0132\014.Datas.QuoteB4\n\036com.norrib" +
      "ex.protocolBuf.DatasB\022OrdersSheetMana" +
      "ger"
    };
    // The library calls this once the file descriptor is built; it stores the root and looks up
    // each message type by its position.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Position 0 among the top-level types is bound to the Quote class below, and position 1
          // to Portfolio.
          internal_static_Datas_Quote_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The camel-case names are resolved to the has, get and set accessors of Quote and its
          // Builder for reflective access, listed in field-number order 1 to 3.
          internal_static_Datas_Quote_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_descriptor,
              new java.lang.String[] { "MsgHead", "Orders", "ReturnParams",  },
              com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.class,
              com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Builder.class);
          // Orders is taken from the nested types of Quote, not from the file's top-level types,
          // matching its place as a class nested inside Quote.
          internal_static_Datas_Quote_Orders_descriptor =
            internal_static_Datas_Quote_descriptor.getNestedTypes().get(0);
          // Seven names for fields 1 to 7 of Orders, resolved the same way against Orders and its
          // Builder.
          internal_static_Datas_Quote_Orders_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_Orders_descriptor,
              new java.lang.String[] { "OrdersID", "OrdersTime", "PaypalID", "ProductID", "UUID", "UserName", "UserID",  },
              com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.class,
              com.norribex.protocolBuf.Datas.OrdersSheetManager.Quote.Orders.Builder.class);
          // Portfolio's table has a single name because the message has only the repeated quote
          // field.
          internal_static_Datas_Portfolio_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_Datas_Portfolio_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Portfolio_descriptor,
              new java.lang.String[] { "Quote",  },
              com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio.class,
              com.norribex.protocolBuf.Datas.OrdersSheetManager.Portfolio.Builder.class);
          // Returning null tells the library there is no extension registry to supply for this
          // file.
          return null;
        }
      };
    // Builds the file descriptor with an empty dependency array, then runs the assigner so every
    // static descriptor field above is set before any message class finishes its own static block.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * Has an empty body; calling it from a nested class's static block only forces this class's
   * static initializer to run first.
   */
  public static void internalForceInit() {}
}
