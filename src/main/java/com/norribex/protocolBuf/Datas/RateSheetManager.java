// Generated from RateSheetManager.proto in the form of protoc 2.3.0 output, for protobuf-java 2.3.0.

package com.norribex.protocolBuf.Datas;

/**
 * Outer holder class with only static members. It builds the schema descriptor for the top-level
 * messages Quote, SecretKey and Portfolio, and Quote in turn nests RateSheet. It also hosts the
 * generated classes for those messages. Every message class reaches its descriptor and reflection
 * table through the static fields near the end, so the static block there must have run before any
 * message is used. internalForceInit is the hook that makes that happen.
 */
public final class RateSheetManager {
  /**
   * Private and empty: the class has only static members and nested types, so it is never
   * instantiated.
   */
  private RateSheetManager() {}
  /**
   * Adds nothing because the schema declares no extensions. Callers may still pass a registry, and
   * it comes back unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Immutable message with a required string msgHead, an optional nested RateSheet and an optional
   * int32 returnParams. Instances are made through Quote.Builder, which mutates a private Quote in
   * place and then hands it out. After that the builder drops its reference, so the returned
   * object is not changed again through it.
   */
  public static final class Quote extends
      com.google.protobuf.GeneratedMessage {
    // Use Quote.newBuilder() to construct.
    private Quote() {
      // Sets the nested-message field to RateSheet's default instance, so getRateSheet returns
      // that empty instance instead of null when the field is unset.
      initFields();
    }
    /**
     * Used only for the shared default instance. It skips initFields so that the static block can
     * call it after the outer class has finished building descriptors.
     */
    private Quote(boolean noInit) {}
    
    /**
     * Shared empty Quote, assigned once in the static block. Builder.mergeFrom compares against it
     * by identity to skip merges that would change nothing.
     */
    private static final Quote defaultInstance;
    /**
     * Returns the same object on every call. It has no fields set, msgHead reads as "", and its
     * isInitialized is false because msgHead is required.
     */
    public static Quote getDefaultInstance() {
      return defaultInstance;
    }
    
    public Quote getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static field that the outer class's descriptor assigner fills in; it is null until
      // RateSheetManager's static block has run.
      return RateSheetManager.internal_static_Datas_Quote_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table maps each schema field to the getter, has and setter methods it finds
      // by name. GeneratedMessage uses it for reflection-based access such as getField and
      // hasField.
      return RateSheetManager.internal_static_Datas_Quote_fieldAccessorTable;
    }
    
    /**
     * Nested message of seven optional strings numbered 1 through 7, with no required field.
     * Because of that, isInitialized always holds, and parsing well-formed bytes never fails at
     * the build step.
     */
    public static final class RateSheet extends
        com.google.protobuf.GeneratedMessage {
      // Use RateSheet.newBuilder() to construct.
      private RateSheet() {
        initFields();
      }
      private RateSheet(boolean noInit) {}
      
      /**
       * Shared empty RateSheet, assigned in the static block and compared by identity in mergeFrom
       * and in Quote.Builder.mergeRateSheet.
       */
      private static final RateSheet defaultInstance;
      public static RateSheet getDefaultInstance() {
        return defaultInstance;
      }
      
      public RateSheet getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return RateSheetManager.internal_static_Datas_Quote_RateSheet_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RateSheetManager.internal_static_Datas_Quote_RateSheet_fieldAccessorTable;
      }
      
      // optional string productID = 1;
      public static final int PRODUCTID_FIELD_NUMBER = 1;
      /**
       * Presence flag kept apart from the value. An unset field reads as "" and is skipped on
       * write. A field explicitly set to "" has this flag true and is written as a tag plus a zero
       * length, which is 2 bytes for field 1.
       */
      private boolean hasProductID;
      /**
       * Default returned while unset. The clear method resets the field to the default instance's
       * value, which is this same empty string.
       */
      private java.lang.String productID_ = "";
      public boolean hasProductID() { return hasProductID; }
      public java.lang.String getProductID() { return productID_; }
      
      // optional string UUID = 2;
      public static final int UUID_FIELD_NUMBER = 2;
      private boolean hasUUID;
      private java.lang.String uUID_ = "";
      public boolean hasUUID() { return hasUUID; }
      public java.lang.String getUUID() { return uUID_; }
      
      // optional string productName = 3;
      public static final int PRODUCTNAME_FIELD_NUMBER = 3;
      private boolean hasProductName;
      private java.lang.String productName_ = "";
      public boolean hasProductName() { return hasProductName; }
      public java.lang.String getProductName() { return productName_; }
      
      // optional string productDescribe = 4;
      public static final int PRODUCTDESCRIBE_FIELD_NUMBER = 4;
      private boolean hasProductDescribe;
      private java.lang.String productDescribe_ = "";
      public boolean hasProductDescribe() { return hasProductDescribe; }
      public java.lang.String getProductDescribe() { return productDescribe_; }
      
      // optional string productPrice = 5;
      public static final int PRODUCTPRICE_FIELD_NUMBER = 5;
      private boolean hasProductPrice;
      private java.lang.String productPrice_ = "";
      public boolean hasProductPrice() { return hasProductPrice; }
      public java.lang.String getProductPrice() { return productPrice_; }
      
      // optional string productUnit = 6;
      public static final int PRODUCTUNIT_FIELD_NUMBER = 6;
      private boolean hasProductUnit;
      private java.lang.String productUnit_ = "";
      public boolean hasProductUnit() { return hasProductUnit; }
      public java.lang.String getProductUnit() { return productUnit_; }
      
      // optional string productType = 7;
      public static final int PRODUCTTYPE_FIELD_NUMBER = 7;
      private boolean hasProductType;
      private java.lang.String productType_ = "";
      public boolean hasProductType() { return hasProductType; }
      public java.lang.String getProductType() { return productType_; }
      
      /**
       * Empty because RateSheet has no message-typed field that would need a default instance.
       */
      private void initFields() {
      }
      /**
       * No field is required, so every RateSheet counts as initialized, including one parsed from
       * empty input.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Writes only the fields whose has-flag is set, in field-number order. It then writes any
       * unknown fields kept from parsing, so unrecognised data survives a parse-then-write round
       * trip.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Computes and caches the size before writing. The value is discarded here, but the cached
        // size is what an enclosing message's writeMessage reads for this message's length prefix.
        getSerializedSize();
        if (hasProductID()) {
          output.writeString(1, getProductID());
        }
        if (hasUUID()) {
          output.writeString(2, getUUID());
        }
        if (hasProductName()) {
          output.writeString(3, getProductName());
        }
        if (hasProductDescribe()) {
          output.writeString(4, getProductDescribe());
        }
        if (hasProductPrice()) {
          output.writeString(5, getProductPrice());
        }
        if (hasProductUnit()) {
          output.writeString(6, getProductUnit());
        }
        if (hasProductType()) {
          output.writeString(7, getProductType());
        }
        getUnknownFields().writeTo(output);
      }
      
      /**
       * -1 means "not yet computed"; a real size is never negative, so any other value is taken as
       * cached. The cache is never cleared, so it stays correct only while the message does not
       * change after it is first sized.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Sums the encoded size of each present field plus the unknown fields. For example,
       * productID "abc" alone gives computeStringSize(1, "abc") = 1 tag byte + 1 length byte + 3
       * content bytes = 5, so the total is 5 when there are no unknown fields.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        size = 0;
        // Only present fields add to the size, matching exactly the fields writeTo emits. The two
        // methods must stay in step, or an enclosing message's length prefix will not match the
        // bytes actually written.
        if (hasProductID()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getProductID());
        }
        if (hasUUID()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getUUID());
        }
        if (hasProductName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getProductName());
        }
        if (hasProductDescribe()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(4, getProductDescribe());
        }
        if (hasProductPrice()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(5, getProductPrice());
        }
        if (hasProductUnit()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(6, getProductUnit());
        }
        if (hasProductType()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(7, getProductType());
        }
        // Unknown fields kept from parsing are counted too, because writeTo writes them back out.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      /**
       * Each parseFrom overload creates a fresh builder, merges the whole input and calls
       * buildParsed. That step reports a missing required field as InvalidProtocolBufferException
       * instead of UninitializedMessageException, although for RateSheet the check cannot fail.
       */
      public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      /**
       * The registry is passed down to unknown-field parsing. With no extensions in this schema,
       * it does not change how the seven known fields are read.
       */
      public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet parseFrom(com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      /**
       * Reads one length-prefixed message. mergeDelimitedFrom returns false when the stream is
       * already at its end before any length byte is read. In that case null is returned instead
       * of an empty message, so callers can read repeatedly until null.
       */
      public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet parseDelimitedFrom(java.io.InputStream input,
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
       * Every builder starts from a new, empty RateSheet made by Builder.create.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype's set fields and unknown fields into a new builder; the prototype
       * itself is left as it is.
       */
      public static Builder newBuilder(com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Returns a builder pre-filled from this message, so an edited copy can be built while this
       * instance stays unchanged.
       */
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Single-use builder. It owns one mutable RateSheet in result, and its setters write
       * straight into it. buildPartial hands that object out and nulls the reference, after which
       * clear and any further build throw IllegalStateException.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> {
        /**
         * The message under construction; it is null once build or buildPartial has returned it.
         */
        private com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet result;
        
        // Construct using com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.newBuilder()
        private Builder() {}
        
        private static Builder create() {
          Builder builder = new Builder();
          // Uses the initializing constructor, so the new builder starts from a RateSheet with no
          // field set.
          builder.result = new com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet();
          return builder;
        }
        
        /**
         * Gives the generic base builder access to the message under construction for
         * reflection-based operations.
         */
        protected com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet internalGetResult() {
          return result;
        }
        
        /**
         * Replaces the message under construction with a fresh empty one. This is allowed only
         * before build.
         */
        public Builder clear() {
          if (result == null) {
            throw new IllegalStateException(
              "Cannot call clear() after build().");
          }
          // A new object rather than reset flags, so nothing set earlier carries over, including
          // unknown fields.
          result = new com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet();
          return this;
        }
        
        /**
         * Produces an independent builder that holds a copy of the current state, by merging that
         * state into a new builder. Later edits to either builder do not affect the other.
         */
        public Builder clone() {
          return create().mergeFrom(result);
        }
        
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.getDescriptor();
        }
        
        public com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet getDefaultInstanceForType() {
          return com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.getDefaultInstance();
        }
        
        public boolean isInitialized() {
          return result.isInitialized();
        }
        /**
         * Throws UninitializedMessageException when a required field is missing. When result is
         * already null, the check is skipped so that buildPartial can report the repeated build
         * with IllegalStateException instead.
         */
        public com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet build() {
          if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return buildPartial();
        }
        
        /**
         * Used only by the parse methods. It reports missing required fields as
         * InvalidProtocolBufferException, the checked exception those methods declare.
         */
        private com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          if (!isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        
        /**
         * Returns the message without checking required fields. Parsing uses it for nested
         * messages, and the outer message's isInitialized then performs the check.
         */
        public com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet buildPartial() {
          if (result == null) {
            throw new IllegalStateException(
              "build() has already been called on this Builder.");
          }
          com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet returnMe = result;
          // Dropping the reference leaves this builder unable to reach or change the returned
          // message.
          result = null;
          return returnMe;
        }
        
        /**
         * Type dispatch: another RateSheet takes the field-by-field merge below, and any other
         * Message goes to the library's generic descriptor-based merge.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet) {
            return mergeFrom((com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Overwrites each field that other has set and keeps the rest. For example, merging
         * {productName "B"} into a builder holding {productID "A", productName "X"} gives
         * {productID "A", productName "B"}. Unknown fields from other are added to those already
         * held.
         */
        public Builder mergeFrom(com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet other) {
          // Identity check against the shared empty instance, which has no field set, so merging
          // it would change nothing.
          if (other == com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.getDefaultInstance()) return this;
          if (other.hasProductID()) {
            setProductID(other.getProductID());
          }
          if (other.hasUUID()) {
            setUUID(other.getUUID());
          }
          if (other.hasProductName()) {
            setProductName(other.getProductName());
          }
          if (other.hasProductDescribe()) {
            setProductDescribe(other.getProductDescribe());
          }
          if (other.hasProductPrice()) {
            setProductPrice(other.getProductPrice());
          }
          if (other.hasProductUnit()) {
            setProductUnit(other.getProductUnit());
          }
          if (other.hasProductType()) {
            setProductType(other.getProductType());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        /**
         * Reads tags until the input ends or an end-group tag appears. A tag is the field number
         * shifted left by 3, combined with the wire type. So string field 1 is (1 << 3) | 2 = 10,
         * field 2 is 18, and so on up to field 7 at 58. A later occurrence of the same field
         * overwrites the earlier value.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Starts from the builder's current unknown fields, so this merge adds to them instead
          // of discarding the ones already held.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(
              this.getUnknownFields());
          while (true) {
            // readTag returns 0 at the end of the input, which case 0 below handles.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // Stores the gathered unknown fields back before returning; without this step,
                // every unrecognised field read in this call would be lost.
                this.setUnknownFields(unknownFields.build());
                return this;
              // Catches any tag not matched below, including a known field number arriving with
              // another wire type, such as 8 for field 1 sent as a varint. Such data goes into
              // unknownFields. parseUnknownField returns false on an end-group tag, which ends
              // this message.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  return this;
                }
                break;
              }
              case 10: {
                setProductID(input.readString());
                break;
              }
              case 18: {
                setUUID(input.readString());
                break;
              }
              case 26: {
                setProductName(input.readString());
                break;
              }
              case 34: {
                setProductDescribe(input.readString());
                break;
              }
              case 42: {
                setProductPrice(input.readString());
                break;
              }
              case 50: {
                setProductUnit(input.readString());
                break;
              }
              case 58: {
                setProductType(input.readString());
                break;
              }
            }
          }
        }
        
        
        // optional string productID = 1;
        public boolean hasProductID() {
          return result.hasProductID();
        }
        public java.lang.String getProductID() {
          return result.getProductID();
        }
        /**
         * Marks the field present and stores the value. Null is rejected first, so getProductID
         * never returns null.
         */
        public Builder setProductID(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasProductID = true;
          result.productID_ = value;
          return this;
        }
        /**
         * Makes the field unset again and restores the "" default, so writeTo skips it once more.
         */
        public Builder clearProductID() {
          result.hasProductID = false;
          result.productID_ = getDefaultInstance().getProductID();
          return this;
        }
        
        // optional string UUID = 2;
        public boolean hasUUID() {
          return result.hasUUID();
        }
        public java.lang.String getUUID() {
          return result.getUUID();
        }
        /**
         * Same pattern for field 2: null is rejected, and an empty string still counts as set and
         * is written.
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
        
        // optional string productName = 3;
        public boolean hasProductName() {
          return result.hasProductName();
        }
        public java.lang.String getProductName() {
          return result.getProductName();
        }
        public Builder setProductName(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasProductName = true;
          result.productName_ = value;
          return this;
        }
        public Builder clearProductName() {
          result.hasProductName = false;
          result.productName_ = getDefaultInstance().getProductName();
          return this;
        }
        
        // optional string productDescribe = 4;
        public boolean hasProductDescribe() {
          return result.hasProductDescribe();
        }
        public java.lang.String getProductDescribe() {
          return result.getProductDescribe();
        }
        public Builder setProductDescribe(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasProductDescribe = true;
          result.productDescribe_ = value;
          return this;
        }
        public Builder clearProductDescribe() {
          result.hasProductDescribe = false;
          result.productDescribe_ = getDefaultInstance().getProductDescribe();
          return this;
        }
        
        // optional string productPrice = 5;
        public boolean hasProductPrice() {
          return result.hasProductPrice();
        }
        public java.lang.String getProductPrice() {
          return result.getProductPrice();
        }
        public Builder setProductPrice(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasProductPrice = true;
          result.productPrice_ = value;
          return this;
        }
        public Builder clearProductPrice() {
          result.hasProductPrice = false;
          result.productPrice_ = getDefaultInstance().getProductPrice();
          return this;
        }
        
        // optional string productUnit = 6;
        public boolean hasProductUnit() {
          return result.hasProductUnit();
        }
        public java.lang.String getProductUnit() {
          return result.getProductUnit();
        }
        public Builder setProductUnit(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasProductUnit = true;
          result.productUnit_ = value;
          return this;
        }
        public Builder clearProductUnit() {
          result.hasProductUnit = false;
          result.productUnit_ = getDefaultInstance().getProductUnit();
          return this;
        }
        
        // optional string productType = 7;
        public boolean hasProductType() {
          return result.hasProductType();
        }
        public java.lang.String getProductType() {
          return result.getProductType();
        }
        public Builder setProductType(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasProductType = true;
          result.productType_ = value;
          return this;
        }
        public Builder clearProductType() {
          result.hasProductType = false;
          result.productType_ = getDefaultInstance().getProductType();
          return this;
        }
      }
      
      static {
        // The default instance is built with the non-initializing constructor. internalForceInit
        // then makes sure the outer class's static descriptor block has run, and only after that
        // are the fields initialized.
        defaultInstance = new RateSheet(true);
        RateSheetManager.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required string msgHead = 1;
    public static final int MSGHEAD_FIELD_NUMBER = 1;
    /**
     * Presence flag for the only required field of Quote; isInitialized depends on nothing else.
     */
    private boolean hasMsgHead;
    private java.lang.String msgHead_ = "";
    public boolean hasMsgHead() { return hasMsgHead; }
    public java.lang.String getMsgHead() { return msgHead_; }
    
    // optional .Datas.Quote.RateSheet rateSheet = 2;
    public static final int RATESHEET_FIELD_NUMBER = 2;
    private boolean hasRateSheet;
    /**
     * Never null once initFields has run: it holds RateSheet's default instance, and
     * clearRateSheet puts that back.
     */
    private com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet rateSheet_;
    public boolean hasRateSheet() { return hasRateSheet; }
    public com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet getRateSheet() { return rateSheet_; }
    
    // optional int32 returnParams = 3;
    public static final int RETURNPARAMS_FIELD_NUMBER = 3;
    private boolean hasReturnParams;
    /**
     * Reads 0 while unset. Setting it to 0 still marks it present, so it is written as tag 24
     * followed by a single 0 byte.
     */
    private int returnParams_ = 0;
    public boolean hasReturnParams() { return hasReturnParams; }
    public int getReturnParams() { return returnParams_; }
    
    /**
     * Needed because rateSheet_ has no field initializer; without this step, getRateSheet on a new
     * Quote would return null.
     */
    private void initFields() {
      rateSheet_ = com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.getDefaultInstance();
    }
    /**
     * Only msgHead is required. RateSheet has no required field, so the nested message is not
     * checked here.
     */
    public final boolean isInitialized() {
      if (!hasMsgHead) return false;
      return true;
    }
    
    /**
     * Writes msgHead first, then rateSheet as a length-prefixed nested message, then returnParams
     * as a varint, then the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasMsgHead()) {
        output.writeString(1, getMsgHead());
      }
      if (hasRateSheet()) {
        // writeMessage writes the nested message's size before its bytes, and that size comes from
        // the nested message's own cached getSerializedSize.
        output.writeMessage(2, getRateSheet());
      }
      if (hasReturnParams()) {
        output.writeInt32(3, getReturnParams());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Worked example: msgHead "hi" with returnParams 300 gives computeStringSize(1, "hi") = 1 + 1
     * + 2 = 4. computeInt32Size(3, 300) is 1 tag byte + 2 varint bytes = 3, so the total is 7. A
     * negative returnParams takes 10 varint bytes, so -1 adds 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasMsgHead()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getMsgHead());
      }
      if (hasRateSheet()) {
        // computeMessageSize counts the tag, the varint length and the nested message's own
        // serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getRateSheet());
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
     * Every parse overload follows one path: fresh builder, merge, buildParsed. Input without
     * msgHead fails with InvalidProtocolBufferException even when its bytes are well formed.
     */
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote parseFrom(com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote parseFrom(byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote parseFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote parseFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Returns null only when the stream holds no further message; a delimited Quote without
     * msgHead still throws.
     */
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Quote parseDelimitedFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.RateSheetManager.Quote prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for Quote, following the same rules as RateSheet's builder. Its nested
     * rateSheet can be replaced with setRateSheet or combined field by field with mergeRateSheet.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.norribex.protocolBuf.Datas.RateSheetManager.Quote result;
      
      // Construct using com.norribex.protocolBuf.Datas.RateSheetManager.Quote.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.norribex.protocolBuf.Datas.RateSheetManager.Quote();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.RateSheetManager.Quote internalGetResult() {
        return result;
      }
      
      /**
       * Discards msgHead, rateSheet, returnParams and unknown fields together by swapping in a new
       * Quote.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.RateSheetManager.Quote();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.RateSheetManager.Quote.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.RateSheetManager.Quote getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.RateSheetManager.Quote.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Fails when msgHead was never set; buildPartial returns a Quote without that check.
       */
      public com.norribex.protocolBuf.Datas.RateSheetManager.Quote build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.norribex.protocolBuf.Datas.RateSheetManager.Quote buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.norribex.protocolBuf.Datas.RateSheetManager.Quote buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.norribex.protocolBuf.Datas.RateSheetManager.Quote returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.RateSheetManager.Quote) {
          return mergeFrom((com.norribex.protocolBuf.Datas.RateSheetManager.Quote)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * msgHead and returnParams are overwritten when other has them set. rateSheet is instead
       * merged into any rateSheet already held, so fields of the old one that other's rateSheet
       * leaves unset survive.
       */
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.RateSheetManager.Quote other) {
        if (other == com.norribex.protocolBuf.Datas.RateSheetManager.Quote.getDefaultInstance()) return this;
        if (other.hasMsgHead()) {
          setMsgHead(other.getMsgHead());
        }
        if (other.hasRateSheet()) {
          mergeRateSheet(other.getRateSheet());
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
            // Tag 10 is field 1 with wire type 2; msgHead is read as a string.
            case 10: {
              setMsgHead(input.readString());
              break;
            }
            // Tag 18 is field 2, length-delimited. When a rateSheet is already present, the new
            // bytes are merged onto a copy of it, so two occurrences in one input combine field by
            // field instead of the second replacing the first.
            case 18: {
              com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.Builder subBuilder = com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.newBuilder();
              if (hasRateSheet()) {
                subBuilder.mergeFrom(getRateSheet());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the required-field check; RateSheet has no required field, so
              // no error is missed here.
              setRateSheet(subBuilder.buildPartial());
              break;
            }
            // Tag 24 is field 3 with wire type 0, a varint read as a 32-bit int.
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
       * Sets the required field; null is rejected, but an empty string satisfies isInitialized
       * because only the flag is checked.
       */
      public Builder setMsgHead(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasMsgHead = true;
        result.msgHead_ = value;
        return this;
      }
      public Builder clearMsgHead() {
        result.hasMsgHead = false;
        result.msgHead_ = getDefaultInstance().getMsgHead();
        return this;
      }
      
      // optional .Datas.Quote.RateSheet rateSheet = 2;
      public boolean hasRateSheet() {
        return result.hasRateSheet();
      }
      public com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet getRateSheet() {
        return result.getRateSheet();
      }
      public Builder setRateSheet(com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasRateSheet = true;
        result.rateSheet_ = value;
        return this;
      }
      /**
       * Calls build on the given builder, which consumes it; that builder cannot be built again
       * afterwards.
       */
      public Builder setRateSheet(com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.Builder builderForValue) {
        result.hasRateSheet = true;
        result.rateSheet_ = builderForValue.build();
        return this;
      }
      /**
       * Merges when a rateSheet other than the empty default instance is already held; otherwise
       * it stores value as it is. For example, held {productID "A"} merged with {productUnit "kg"}
       * becomes {productID "A", productUnit "kg"}.
       */
      public Builder mergeRateSheet(com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet value) {
        if (result.hasRateSheet() &&
            result.rateSheet_ != com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.getDefaultInstance()) {
          // Copies the held rateSheet into a new builder and merges value into it, leaving both
          // existing objects unchanged.
          result.rateSheet_ =
            com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.newBuilder(result.rateSheet_).mergeFrom(value).buildPartial();
        } else {
          result.rateSheet_ = value;
        }
        // Set after either branch, so merging even the empty default instance into an unset field
        // marks it present, and it is then written as an empty nested message.
        result.hasRateSheet = true;
        return this;
      }
      public Builder clearRateSheet() {
        result.hasRateSheet = false;
        result.rateSheet_ = com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.getDefaultInstance();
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
       * Takes any int, including 0 and negative values, and marks the field present; a primitive
       * needs no null check.
       */
      public Builder setReturnParams(int value) {
        result.hasReturnParams = true;
        result.returnParams_ = value;
        return this;
      }
      /**
       * Clears the flag and resets the value to 0, so the field is left out of the output.
       */
      public Builder clearReturnParams() {
        result.hasReturnParams = false;
        result.returnParams_ = 0;
        return this;
      }
    }
    
    static {
      // Same ordering as in RateSheet: the instance is created first, outer initialization is
      // forced next, and initFields runs last, giving the default Quote RateSheet's default
      // instance.
      defaultInstance = new Quote(true);
      RateSheetManager.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Message of three optional byte-string fields numbered 1 to 3, with no required field. It
   * follows the same builder, parse and write pattern as RateSheet, with bytes in place of
   * strings.
   */
  public static final class SecretKey extends
      com.google.protobuf.GeneratedMessage {
    // Use SecretKey.newBuilder() to construct.
    private SecretKey() {
      initFields();
    }
    private SecretKey(boolean noInit) {}
    
    private static final SecretKey defaultInstance;
    public static SecretKey getDefaultInstance() {
      return defaultInstance;
    }
    
    public SecretKey getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return RateSheetManager.internal_static_Datas_SecretKey_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RateSheetManager.internal_static_Datas_SecretKey_fieldAccessorTable;
    }
    
    // optional bytes aeskey = 1;
    public static final int AESKEY_FIELD_NUMBER = 1;
    private boolean hasAeskey;
    /**
     * ByteString.EMPTY is the default. The has-flag, not the length, tells an unset field apart
     * from one set to zero bytes.
     */
    private com.google.protobuf.ByteString aeskey_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasAeskey() { return hasAeskey; }
    public com.google.protobuf.ByteString getAeskey() { return aeskey_; }
    
    // optional bytes modulus = 2;
    public static final int MODULUS_FIELD_NUMBER = 2;
    private boolean hasModulus;
    private com.google.protobuf.ByteString modulus_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasModulus() { return hasModulus; }
    public com.google.protobuf.ByteString getModulus() { return modulus_; }
    
    // optional bytes exponent = 3;
    public static final int EXPONENT_FIELD_NUMBER = 3;
    private boolean hasExponent;
    private com.google.protobuf.ByteString exponent_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasExponent() { return hasExponent; }
    public com.google.protobuf.ByteString getExponent() { return exponent_; }
    
    private void initFields() {
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes each present field as a length-delimited byte string in field order, then the unknown
     * fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasAeskey()) {
        output.writeBytes(1, getAeskey());
      }
      if (hasModulus()) {
        output.writeBytes(2, getModulus());
      }
      if (hasExponent()) {
        output.writeBytes(3, getExponent());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // computeBytesSize counts the tag, the varint length and the content. A 128-byte value takes
      // 1 + 2 + 128 = 131 bytes, because a length of 128 needs two varint bytes.
      if (hasAeskey()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getAeskey());
      }
      if (hasModulus()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getModulus());
      }
      if (hasExponent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getExponent());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey parseFrom(com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey parseFrom(byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey parseFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey parseFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey parseDelimitedFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for SecretKey; after build, result is null, as in the other builders.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey result;
      
      // Construct using com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey) {
          return mergeFrom((com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Replaces each field that other has set with other's bytes; the byte strings are not
       * concatenated.
       */
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey other) {
        if (other == com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.getDefaultInstance()) return this;
        if (other.hasAeskey()) {
          setAeskey(other.getAeskey());
        }
        if (other.hasModulus()) {
          setModulus(other.getModulus());
        }
        if (other.hasExponent()) {
          setExponent(other.getExponent());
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
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2. readBytes returns each
            // field's content as a ByteString.
            case 10: {
              setAeskey(input.readBytes());
              break;
            }
            case 18: {
              setModulus(input.readBytes());
              break;
            }
            case 26: {
              setExponent(input.readBytes());
              break;
            }
          }
        }
      }
      
      
      // optional bytes aeskey = 1;
      public boolean hasAeskey() {
        return result.hasAeskey();
      }
      public com.google.protobuf.ByteString getAeskey() {
        return result.getAeskey();
      }
      /**
       * Null is rejected. ByteString is immutable, so keeping the caller's reference does not let
       * later changes reach this message.
       */
      public Builder setAeskey(com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasAeskey = true;
        result.aeskey_ = value;
        return this;
      }
      public Builder clearAeskey() {
        result.hasAeskey = false;
        result.aeskey_ = getDefaultInstance().getAeskey();
        return this;
      }
      
      // optional bytes modulus = 2;
      public boolean hasModulus() {
        return result.hasModulus();
      }
      public com.google.protobuf.ByteString getModulus() {
        return result.getModulus();
      }
      public Builder setModulus(com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasModulus = true;
        result.modulus_ = value;
        return this;
      }
      public Builder clearModulus() {
        result.hasModulus = false;
        result.modulus_ = getDefaultInstance().getModulus();
        return this;
      }
      
      // optional bytes exponent = 3;
      public boolean hasExponent() {
        return result.hasExponent();
      }
      public com.google.protobuf.ByteString getExponent() {
        return result.getExponent();
      }
      public Builder setExponent(com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasExponent = true;
        result.exponent_ = value;
        return this;
      }
      public Builder clearExponent() {
        result.hasExponent = false;
        result.exponent_ = getDefaultInstance().getExponent();
        return this;
      }
    }
    
    static {
      defaultInstance = new SecretKey(true);
      RateSheetManager.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Message holding a repeated list of Quote and an optional nested SecretKey. It counts as
   * initialized only when every Quote in the list does. So one Quote without msgHead makes
   * building or parsing the whole Portfolio fail.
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
      return RateSheetManager.internal_static_Datas_Portfolio_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RateSheetManager.internal_static_Datas_Portfolio_fieldAccessorTable;
    }
    
    // repeated .Datas.Quote quote = 1;
    public static final int QUOTE_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list, and builders swap in an ArrayList on the first
     * add. buildPartial wraps a non-empty list as unmodifiable, so a built Portfolio never exposes
     * a list that can be changed through it.
     */
    private java.util.List<com.norribex.protocolBuf.Datas.RateSheetManager.Quote> quote_ =
      java.util.Collections.emptyList();
    public java.util.List<com.norribex.protocolBuf.Datas.RateSheetManager.Quote> getQuoteList() {
      return quote_;
    }
    public int getQuoteCount() { return quote_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as List.get does.
     */
    public com.norribex.protocolBuf.Datas.RateSheetManager.Quote getQuote(int index) {
      return quote_.get(index);
    }
    
    // optional .Datas.SecretKey secretKey = 2;
    public static final int SECRETKEY_FIELD_NUMBER = 2;
    private boolean hasSecretKey;
    /**
     * Like Quote's rateSheet, this holds the SecretKey default instance while unset, so it is not
     * null once initFields has run.
     */
    private com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey secretKey_;
    public boolean hasSecretKey() { return hasSecretKey; }
    public com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey getSecretKey() { return secretKey_; }
    
    private void initFields() {
      secretKey_ = com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.getDefaultInstance();
    }
    /**
     * Checks each Quote in list order and stops at the first that fails. An empty list and an
     * absent secretKey both pass.
     */
    public final boolean isInitialized() {
      for (com.norribex.protocolBuf.Datas.RateSheetManager.Quote element : getQuoteList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    /**
     * Each element is written as its own field-1 entry in list order, so parsing rebuilds the same
     * order. secretKey follows, then the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (com.norribex.protocolBuf.Datas.RateSheetManager.Quote element : getQuoteList()) {
        output.writeMessage(1, element);
      }
      if (hasSecretKey()) {
        output.writeMessage(2, getSecretKey());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each Quote adds a tag byte, a length varint and its own size. Two Quotes of 7 bytes each
      // add 2 × (1 + 1 + 7) = 18.
      for (com.norribex.protocolBuf.Datas.RateSheetManager.Quote element : getQuoteList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, element);
      }
      if (hasSecretKey()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getSecretKey());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Each parse overload fails with InvalidProtocolBufferException if any parsed Quote lacks
     * msgHead, because buildParsed checks Portfolio.isInitialized.
     */
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio parseFrom(com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio parseFrom(byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio parseFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio parseFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio parseDelimitedFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for Portfolio. It grows the quote list in place and merges secretKey
     * field by field.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio result;
      
      // Construct using com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Besides handing out the message, this step freezes the quote list.
       */
      public com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Identity test against the shared empty list, which is already immutable. Any other list
        // here is the builder's own ArrayList, and it is wrapped so that users of the built
        // message cannot change it.
        if (result.quote_ != java.util.Collections.EMPTY_LIST) {
          result.quote_ =
            java.util.Collections.unmodifiableList(result.quote_);
        }
        com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio) {
          return mergeFrom((com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Quotes from other are appended after those already held, with no check for duplicates;
       * secretKey is merged field by field. Merging a Portfolio with two quotes into one holding
       * three gives five.
       */
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio other) {
        if (other == com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio.getDefaultInstance()) return this;
        if (!other.quote_.isEmpty()) {
          // An empty list here may be the shared immutable empty list, so a fresh ArrayList is put
          // in before adding.
          if (result.quote_.isEmpty()) {
            result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.RateSheetManager.Quote>();
          }
          result.quote_.addAll(other.quote_);
        }
        if (other.hasSecretKey()) {
          mergeSecretKey(other.getSecretKey());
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
            // Tag 10 is field 1, length-delimited. Each occurrence is parsed into a new Quote and
            // appended, so quotes build up in input order.
            case 10: {
              com.norribex.protocolBuf.Datas.RateSheetManager.Quote.Builder subBuilder = com.norribex.protocolBuf.Datas.RateSheetManager.Quote.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial lets a Quote without msgHead through at this point; the outer
              // buildParsed then rejects it through Portfolio.isInitialized.
              addQuote(subBuilder.buildPartial());
              break;
            }
            // Tag 18 is field 2. As with Quote's rateSheet, a repeated occurrence is merged into
            // the secretKey already held.
            case 18: {
              com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.Builder subBuilder = com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.newBuilder();
              if (hasSecretKey()) {
                subBuilder.mergeFrom(getSecretKey());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSecretKey(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // repeated .Datas.Quote quote = 1;
      public java.util.List<com.norribex.protocolBuf.Datas.RateSheetManager.Quote> getQuoteList() {
        // Read-only view over the list object held at the time of the call. It reflects later adds
        // only if that object was already a non-empty ArrayList.
        return java.util.Collections.unmodifiableList(result.quote_);
      }
      public int getQuoteCount() {
        return result.getQuoteCount();
      }
      public com.norribex.protocolBuf.Datas.RateSheetManager.Quote getQuote(int index) {
        return result.getQuote(index);
      }
      /**
       * The index must already exist, from 0 to count minus 1; null is rejected before the list is
       * touched.
       */
      public Builder setQuote(int index, com.norribex.protocolBuf.Datas.RateSheetManager.Quote value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.quote_.set(index, value);
        return this;
      }
      /**
       * Builds the given Quote.Builder, which throws if its msgHead is unset and consumes that
       * builder.
       */
      public Builder setQuote(int index, com.norribex.protocolBuf.Datas.RateSheetManager.Quote.Builder builderForValue) {
        result.quote_.set(index, builderForValue.build());
        return this;
      }
      /**
       * On the first add, swaps the shared empty list for a private ArrayList, because the empty
       * list cannot take elements.
       */
      public Builder addQuote(com.norribex.protocolBuf.Datas.RateSheetManager.Quote value) {
        if (value == null) {
          throw new NullPointerException();
        }
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.RateSheetManager.Quote>();
        }
        result.quote_.add(value);
        return this;
      }
      /**
       * Same as above, but builds the given builder first, which fails if its Quote lacks msgHead.
       */
      public Builder addQuote(com.norribex.protocolBuf.Datas.RateSheetManager.Quote.Builder builderForValue) {
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.RateSheetManager.Quote>();
        }
        result.quote_.add(builderForValue.build());
        return this;
      }
      /**
       * Makes sure a mutable list is in place, then passes the values to the library's addAll
       * helper, which appends them after the current entries.
       */
      public Builder addAllQuote(
          java.lang.Iterable<? extends com.norribex.protocolBuf.Datas.RateSheetManager.Quote> values) {
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.RateSheetManager.Quote>();
        }
        super.addAll(values, result.quote_);
        return this;
      }
      /**
       * Puts back the shared empty list instead of emptying the ArrayList, so a list view handed
       * out earlier keeps its old contents.
       */
      public Builder clearQuote() {
        result.quote_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional .Datas.SecretKey secretKey = 2;
      public boolean hasSecretKey() {
        return result.hasSecretKey();
      }
      public com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey getSecretKey() {
        return result.getSecretKey();
      }
      public Builder setSecretKey(com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasSecretKey = true;
        result.secretKey_ = value;
        return this;
      }
      public Builder setSecretKey(com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.Builder builderForValue) {
        result.hasSecretKey = true;
        result.secretKey_ = builderForValue.build();
        return this;
      }
      /**
       * Follows the same rule as mergeRateSheet. In a field-by-field merge, bytes set in value
       * replace the held ones: held {aeskey, modulus} merged with {modulus} keeps aeskey and takes
       * the new modulus.
       */
      public Builder mergeSecretKey(com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey value) {
        if (result.hasSecretKey() &&
            result.secretKey_ != com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.getDefaultInstance()) {
          result.secretKey_ =
            com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.newBuilder(result.secretKey_).mergeFrom(value).buildPartial();
        } else {
          result.secretKey_ = value;
        }
        result.hasSecretKey = true;
        return this;
      }
      /**
       * Clears the flag and puts back SecretKey's default instance, so the field is left out of
       * the output.
       */
      public Builder clearSecretKey() {
        result.hasSecretKey = false;
        result.secretKey_ = com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.getDefaultInstance();
        return this;
      }
    }
    
    static {
      defaultInstance = new Portfolio(true);
      RateSheetManager.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor and accessor-table pairs, one per message type. They stay null until the assigner
   * below fills them during this class's static initialization.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_RateSheet_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_RateSheet_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_SecretKey_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_SecretKey_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Portfolio_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Portfolio_fieldAccessorTable;
  
  /**
   * Returns the file descriptor stored by the assigner; it is set once class initialization has
   * completed.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Encoded file descriptor passed to internalBuildGeneratedFileFrom, which builds the
    // FileDescriptor from it. Its content has to agree with the message classes above, including
    // field numbers and types, or parsing and reflection will disagree.
    java.lang.String[] descriptorData = {
      "\n\026RateSheetManager.proto\022\005Data" +
      "s\"\366\001\n\005Quote\022\017\n\007msgH" +
      "ead\030\001 \002(\t\022)\n\trateSheet\030" +
      "\002 \001(\0132\026.Datas.Quote.RateShee" +
      "t\022\024\n\014returnParams\030\003 \001" +
      "(\005\032\232\001\n\tRateSheet\022\021\n" +
      "\tproductID\030\001 \001(\t\022\014\n\004" +
      "UUID\030\002 \001(\t\022\023\n\013produc" +
      "tName\030\003 \001(\t\022\027\n\017produ" +
      "ctDescribe\030\004 \001(\t\022\024\n\014" +
      "productPrice\030\005 \001(\t\022\023\n\013" +
      "productUnit\030\006 \001(\t\022\023\n\013" +
      "productType\030\007 \001(\t\">\n\tSecret" +
      "Key\022\016\n\006aeskey\030\001 \001(\014" +
      "\022\017\n\007modulus\030\002 \001(\014\022" +
      "\020\n\010exponent\030\003 \001(\014\"M\n" +
      "\tPortfolio\022\033\n\005quote\030\001 \003" +
      "(\0132\014.Datas.Quote\022#\n\tsecretKey" +
      "\030\002 \001(\0132\020.Datas.SecretKeyB" +
      "2\n\036com.norribex.protocolBuf.DatasB\020" +
      "RateSheetManager"
    };
    // Callback the library runs once the FileDescriptor is built. It fills the static fields that
    // the message classes read through getDescriptor and internalGetFieldAccessorTable.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Index 0 of the file's top-level message types. Indexes 0, 1 and 2 follow the order of
          // declaration in the descriptor, which here is Quote, SecretKey, Portfolio.
          internal_static_Datas_Quote_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The strings are camel-case field names in field order. From them the accessor table
          // finds methods such as getMsgHead and hasMsgHead by reflection, so renaming one of
          // those methods would break reflection-based access.
          internal_static_Datas_Quote_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_descriptor,
              new java.lang.String[] { "MsgHead", "RateSheet", "ReturnParams",  },
              com.norribex.protocolBuf.Datas.RateSheetManager.Quote.class,
              com.norribex.protocolBuf.Datas.RateSheetManager.Quote.Builder.class);
          // RateSheet is nested inside Quote, so it comes from Quote's nested types rather than
          // from the file's top-level list.
          internal_static_Datas_Quote_RateSheet_descriptor =
            internal_static_Datas_Quote_descriptor.getNestedTypes().get(0);
          internal_static_Datas_Quote_RateSheet_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_RateSheet_descriptor,
              new java.lang.String[] { "ProductID", "UUID", "ProductName", "ProductDescribe", "ProductPrice", "ProductUnit", "ProductType",  },
              com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.class,
              com.norribex.protocolBuf.Datas.RateSheetManager.Quote.RateSheet.Builder.class);
          internal_static_Datas_SecretKey_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_Datas_SecretKey_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_SecretKey_descriptor,
              new java.lang.String[] { "Aeskey", "Modulus", "Exponent",  },
              com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.class,
              com.norribex.protocolBuf.Datas.RateSheetManager.SecretKey.Builder.class);
          internal_static_Datas_Portfolio_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_Datas_Portfolio_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Portfolio_descriptor,
              new java.lang.String[] { "Quote", "SecretKey",  },
              com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio.class,
              com.norribex.protocolBuf.Datas.RateSheetManager.Portfolio.Builder.class);
          // Returning null hands no extension registry back to the library, matching a schema with
          // no extensions.
          return null;
        }
      };
    // The empty array means this file's descriptor depends on no other descriptor file.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * Calling this static method makes the JVM initialize RateSheetManager and run the static block
   * above. The message classes call it in their own static blocks before using their descriptors.
   */
  public static void internalForceInit() {}
}
