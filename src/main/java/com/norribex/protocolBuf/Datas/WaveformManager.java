/*
 * Defines four protocol buffer message types, Quote with its nested WaveInfoData and WaveInfo and
 * Portfolio holding a list of Quote, plus a Builder for each that creates, merges, parses and
 * serializes them. Each message keeps every field beside a has-flag, and its Builder owns one
 * mutable result that the setters write into directly; build() hands that result over and nulls
 * the builder's reference. Parsing runs a builder's tag-dispatch loop and ends in buildParsed,
 * which rejects a Quote without msgHead. Serializing caches the byte size, writes set fields in
 * ascending field-number order, then appends retained unknown fields. The outer static block
 * builds the schema descriptor and accessor tables that the library's reflective code reads.
 */
package com.norribex.protocolBuf.Datas;

/**
 * Holds the message classes as static members and the descriptor state they share; the private
 * constructor keeps it from being instantiated.
 */
public final class WaveformManager {
  private WaveformManager() {}
  /**
   * Adds nothing to the given registry because the body is empty, so any registry passed here, or
   * null, is left as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Top-level message whose single required field is msgHead; it can also carry one WaveInfo, one
   * WaveInfoData and an int32 returnParams. Because isInitialized only checks msgHead, build() and
   * every parseFrom reject a Quote that lacks it, while the other three fields may all be absent.
   */
  public static final class Quote extends
      com.google.protobuf.GeneratedMessage {
    // Use Quote.newBuilder() to construct.
    private Quote() {
      // Sets both message-typed fields to their types' default instances, so a freshly created
      // result returns those empty messages from getWaveinfo and getWaveInfoData instead of null.
      initFields();
    }
    /**
     * Skips initFields on purpose: this constructor only makes the static default instance, whose
     * message fields are filled in the static block after internalForceInit has made the
     * descriptors available.
     */
    private Quote(boolean noInit) {}
    
    /**
     * Shared empty Quote returned by getDefaultInstance; the builder's mergeFrom compares against
     * it by identity to skip merging, and since its msgHead is unset it does not count as
     * initialized.
     */
    private static final Quote defaultInstance;
    public static Quote getDefaultInstance() {
      return defaultInstance;
    }
    
    public Quote getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor stored by the outer class's static assigner; this class's static
      // block calls internalForceInit before use, which makes sure that assignment has already
      // run.
      return WaveformManager.internal_static_Datas_Quote_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table lets the library's reflective methods such as getField and setField
      // reach this type's typed getters and setters by the names registered in the outer static
      // block.
      return WaveformManager.internal_static_Datas_Quote_fieldAccessorTable;
    }
    
    /**
     * Nested message with six optional fields, four strings and two int32 values; none is
     * required, so isInitialized returns true and parsing never fails for a missing field.
     */
    public static final class WaveInfoData extends
        com.google.protobuf.GeneratedMessage {
      // Use WaveInfoData.newBuilder() to construct.
      private WaveInfoData() {
        initFields();
      }
      private WaveInfoData(boolean noInit) {}
      
      /**
       * Empty shared instance with every has-flag false; mergeFrom in the builder treats an
       * argument identical to it as a no-op.
       */
      private static final WaveInfoData defaultInstance;
      public static WaveInfoData getDefaultInstance() {
        return defaultInstance;
      }
      
      public WaveInfoData getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return WaveformManager.internal_static_Datas_Quote_WaveInfoData_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return WaveformManager.internal_static_Datas_Quote_WaveInfoData_fieldAccessorTable;
      }
      
      // optional string DataValue = 1;
      public static final int DATAVALUE_FIELD_NUMBER = 1;
      /**
       * Presence is tracked apart from the value: a DataValue set to "" is still written to the
       * output, while an unset one is skipped even though getDataValue also returns "" for it.
       */
      private boolean hasDataValue;
      private java.lang.String dataValue_ = "";
      public boolean hasDataValue() { return hasDataValue; }
      public java.lang.String getDataValue() { return dataValue_; }
      
      // optional string freqValue = 2;
      public static final int FREQVALUE_FIELD_NUMBER = 2;
      private boolean hasFreqValue;
      private java.lang.String freqValue_ = "";
      public boolean hasFreqValue() { return hasFreqValue; }
      public java.lang.String getFreqValue() { return freqValue_; }
      
      // optional string fftStatus = 3;
      public static final int FFTSTATUS_FIELD_NUMBER = 3;
      private boolean hasFftStatus;
      private java.lang.String fftStatus_ = "";
      public boolean hasFftStatus() { return hasFftStatus; }
      public java.lang.String getFftStatus() { return fftStatus_; }
      
      // optional int32 groupNum = 4;
      public static final int GROUPNUM_FIELD_NUMBER = 4;
      private boolean hasGroupNum;
      /**
       * Setting groupNum to 0 still marks it present, so it is written as tag 32 followed by a
       * one-byte zero varint, two bytes in all; clearing it removes both bytes.
       */
      private int groupNum_ = 0;
      public boolean hasGroupNum() { return hasGroupNum; }
      public int getGroupNum() { return groupNum_; }
      
      // optional string userName = 5;
      public static final int USERNAME_FIELD_NUMBER = 5;
      private boolean hasUserName;
      private java.lang.String userName_ = "";
      public boolean hasUserName() { return hasUserName; }
      public java.lang.String getUserName() { return userName_; }
      
      // optional int32 returnParams = 6;
      public static final int RETURNPARAMS_FIELD_NUMBER = 6;
      private boolean hasReturnParams;
      /**
       * A negative returnParams is encoded as a ten-byte sign-extended varint, so returnParams =
       * -1 costs eleven bytes with its tag while returnParams = 1 costs two.
       */
      private int returnParams_ = 0;
      public boolean hasReturnParams() { return hasReturnParams; }
      public int getReturnParams() { return returnParams_; }
      
      /**
       * Empty because this message has no message-typed fields that need a default instance
       * assigned.
       */
      private void initFields() {
      }
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Writes only fields whose has-flag is set; a message with no flags set and no unknown
       * fields writes zero bytes.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Fills the size cache before anything is written; when this message is written inside a
        // Quote, the length prefix comes from the same cached size, so the two stay consistent.
        getSerializedSize();
        // Fields go out in ascending field-number order, the same order getSerializedSize adds
        // them up, so the computed size matches the bytes produced.
        if (hasDataValue()) {
          output.writeString(1, getDataValue());
        }
        if (hasFreqValue()) {
          output.writeString(2, getFreqValue());
        }
        if (hasFftStatus()) {
          output.writeString(3, getFftStatus());
        }
        if (hasGroupNum()) {
          output.writeInt32(4, getGroupNum());
        }
        if (hasUserName()) {
          output.writeString(5, getUserName());
        }
        if (hasReturnParams()) {
          output.writeInt32(6, getReturnParams());
        }
        // Unknown fields kept from parsing are written after the known ones, so data with field
        // numbers this schema does not declare survives a parse-and-write round trip.
        getUnknownFields().writeTo(output);
      }
      
      /**
       * -1 marks the size as not yet computed; a real size is zero or more, so even an empty
       * message caches 0 and later calls return at once.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        // Worked example: with only DataValue = "ab" and groupNum = 5 set, the string adds one tag
        // byte, one length byte and two data bytes (4) and the int adds one tag byte and one value
        // byte (2), giving 6.
        size = 0;
        if (hasDataValue()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getDataValue());
        }
        if (hasFreqValue()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getFreqValue());
        }
        if (hasFftStatus()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getFftStatus());
        }
        if (hasGroupNum()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(4, getGroupNum());
        }
        if (hasUserName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(5, getUserName());
        }
        if (hasReturnParams()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(6, getReturnParams());
        }
        // Adds the bytes of any retained unknown fields so the cached total covers everything
        // writeTo emits.
        size += getUnknownFields().getSerializedSize();
        // Stored without any invalidation; nothing here resets it to -1, so the cached value is
        // only meaningful once the message is no longer being changed through its builder.
        memoizedSerializedSize = size;
        return size;
      }
      
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload parses into a fresh builder and finishes with buildParsed, so an
        // uninitialized result would surface as InvalidProtocolBufferException; for this message
        // that check always passes.
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // The extension registry is handed to parseUnknownField in the builder's loop; unknown
        // field numbers are kept either way.
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      /**
       * Reads a varint length prefix and then exactly that many bytes as one message, which lets
       * several messages share one stream.
       */
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          // Null signals that the stream ended before any byte of another message was read, which
          // is how a loop over delimited messages knows to stop.
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      
      /**
       * Each call returns a new builder with its own new result, so builders never share mutable
       * state.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData prototype) {
        // Copies only the fields that are set on the prototype, plus its unknown fields, into the
        // new builder's result.
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Returns a builder seeded with this message's values; later setters change the builder's
       * own result and leave this message untouched.
       */
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Wraps one mutable WaveInfoData; every setter writes into it directly. Once build or
       * buildPartial has returned, result is null, so clear() and buildPartial() throw
       * IllegalStateException and getters or setters throw NullPointerException; a builder is used
       * for one message only.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> {
        /**
         * Null only after build or buildPartial has handed the instance to the caller.
         */
        private com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData result;
        
        // Construct using com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.newBuilder()
        private Builder() {}
        
        private static Builder create() {
          Builder builder = new Builder();
          // Uses the constructor that runs initFields, unlike the default instance, so the new
          // result is fully set up before any setter touches it.
          builder.result = new com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData();
          return builder;
        }
        
        /**
         * Gives the library base class direct access to the message being built, which its
         * reflective setters and merge logic operate on.
         */
        protected com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData internalGetResult() {
          return result;
        }
        
        /**
         * Fails after build because the built message has already been given away; otherwise a
         * brand-new empty result replaces the old one, which the caller may still hold only
         * through a built message.
         */
        public Builder clear() {
          if (result == null) {
            throw new IllegalStateException(
              "Cannot call clear() after build().");
          }
          // Replacing the instance rather than resetting its flags keeps any message already
          // returned by build from being changed.
          result = new com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData();
          return this;
        }
        
        public Builder clone() {
          // The copy gets its own result holding the same set fields, so later setters on either
          // builder do not affect the other.
          return create().mergeFrom(result);
        }
        
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.getDescriptor();
        }
        
        public com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData getDefaultInstanceForType() {
          return com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.getDefaultInstance();
        }
        
        public boolean isInitialized() {
          // Delegates to the result, which for this message returns true in every state.
          return result.isInitialized();
        }
        public com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData build() {
          // The result != null guard lets a second build() fall through to buildPartial and its
          // IllegalStateException rather than hitting a NullPointerException inside isInitialized.
          if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return buildPartial();
        }
        
        /**
         * Used only by the static parse methods: an uninitialized result becomes an
         * InvalidProtocolBufferException, the exception type parse callers already handle for
         * malformed input.
         */
        private com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          if (!isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        
        /**
         * Skips the required-field check that build() performs; callers such as the parent's parse
         * loop use it and rely on a later check at the outer level.
         */
        public com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData buildPartial() {
          if (result == null) {
            throw new IllegalStateException(
              "build() has already been called on this Builder.");
          }
          com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData returnMe = result;
          // Dropping the reference means nothing reachable from this builder can alter the message
          // just returned.
          result = null;
          return returnMe;
        }
        
        /**
         * A message of this exact class goes to the typed merge below; any other Message goes to
         * the library's generic merge, which works field by field through descriptors.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData) {
            return mergeFrom((com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        public Builder mergeFrom(com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData other) {
          // Identity check only: a different instance that is equally empty still runs through the
          // field checks, which then change nothing.
          if (other == com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.getDefaultInstance()) return this;
          // Fields set on other overwrite this builder's values; fields unset on other leave
          // existing values alone. Merging {freqValue="b"} into {DataValue="a", freqValue="x"}
          // gives DataValue "a" and freqValue "b".
          if (other.hasDataValue()) {
            setDataValue(other.getDataValue());
          }
          if (other.hasFreqValue()) {
            setFreqValue(other.getFreqValue());
          }
          if (other.hasFftStatus()) {
            setFftStatus(other.getFftStatus());
          }
          if (other.hasGroupNum()) {
            setGroupNum(other.getGroupNum());
          }
          if (other.hasUserName()) {
            setUserName(other.getUserName());
          }
          if (other.hasReturnParams()) {
            setReturnParams(other.getReturnParams());
          }
          // Unknown fields from other are combined with the ones already held rather than
          // replacing them.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Starts from the unknown fields already held, so calling mergeFrom on more input adds
          // to them instead of discarding earlier ones.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(
              this.getUnknownFields());
          while (true) {
            // readTag returns 0 once the input is exhausted, which is the normal way out of this
            // loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                this.setUnknownFields(unknownFields.build());
                return this;
              // Any tag not listed below, including a known field number arriving with an
              // unexpected wire type such as tag 8 for field 1, is stored as an unknown field
              // rather than rejected.
              default: {
                // parseUnknownField returns false when it meets an end-group tag, which ends this
                // message's data; the unknown fields gathered so far are saved before returning.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  return this;
                }
                break;
              }
              // Tag 10 is field 1 shifted left by three bits with wire type 2 (length-delimited);
              // if DataValue appears twice in the input, the later value wins.
              case 10: {
                setDataValue(input.readString());
                break;
              }
              // Tag 18 is field 2 with wire type 2: 2 << 3 | 2.
              case 18: {
                setFreqValue(input.readString());
                break;
              }
              case 26: {
                setFftStatus(input.readString());
                break;
              }
              // Tag 32 is field 4 with wire type 0 (varint): 4 << 3 | 0.
              case 32: {
                setGroupNum(input.readInt32());
                break;
              }
              case 42: {
                setUserName(input.readString());
                break;
              }
              // Tag 48 is field 6 with wire type 0: 6 << 3 | 0.
              case 48: {
                setReturnParams(input.readInt32());
                break;
              }
            }
          }
        }
        
        
        // optional string DataValue = 1;
        public boolean hasDataValue() {
          return result.hasDataValue();
        }
        public java.lang.String getDataValue() {
          return result.getDataValue();
        }
        public Builder setDataValue(java.lang.String value) {
          // A null string is refused with NullPointerException; clearDataValue is the way to unset
          // the field.
          if (value == null) { throw new NullPointerException(); }
          result.hasDataValue = true;
          result.dataValue_ = value;
          return this;
        }
        public Builder clearDataValue() {
          result.hasDataValue = false;
          // Restores the value the default instance reports, which is the same "" the field starts
          // with, so an unset field reads the same as a fresh one.
          result.dataValue_ = getDefaultInstance().getDataValue();
          return this;
        }
        
        // optional string freqValue = 2;
        public boolean hasFreqValue() {
          return result.hasFreqValue();
        }
        public java.lang.String getFreqValue() {
          return result.getFreqValue();
        }
        public Builder setFreqValue(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasFreqValue = true;
          result.freqValue_ = value;
          return this;
        }
        public Builder clearFreqValue() {
          result.hasFreqValue = false;
          result.freqValue_ = getDefaultInstance().getFreqValue();
          return this;
        }
        
        // optional string fftStatus = 3;
        public boolean hasFftStatus() {
          return result.hasFftStatus();
        }
        public java.lang.String getFftStatus() {
          return result.getFftStatus();
        }
        public Builder setFftStatus(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasFftStatus = true;
          result.fftStatus_ = value;
          return this;
        }
        public Builder clearFftStatus() {
          result.hasFftStatus = false;
          result.fftStatus_ = getDefaultInstance().getFftStatus();
          return this;
        }
        
        // optional int32 groupNum = 4;
        public boolean hasGroupNum() {
          return result.hasGroupNum();
        }
        public int getGroupNum() {
          return result.getGroupNum();
        }
        public Builder setGroupNum(int value) {
          // No null check is needed for a primitive int; any value, including 0 and negatives,
          // marks the field present.
          result.hasGroupNum = true;
          result.groupNum_ = value;
          return this;
        }
        public Builder clearGroupNum() {
          result.hasGroupNum = false;
          // Resets to 0 directly; with the flag false the field is skipped on output whatever its
          // stored value.
          result.groupNum_ = 0;
          return this;
        }
        
        // optional string userName = 5;
        public boolean hasUserName() {
          return result.hasUserName();
        }
        public java.lang.String getUserName() {
          return result.getUserName();
        }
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
        
        // optional int32 returnParams = 6;
        public boolean hasReturnParams() {
          return result.hasReturnParams();
        }
        public int getReturnParams() {
          return result.getReturnParams();
        }
        public Builder setReturnParams(int value) {
          result.hasReturnParams = true;
          result.returnParams_ = value;
          return this;
        }
        public Builder clearReturnParams() {
          result.hasReturnParams = false;
          result.returnParams_ = 0;
          return this;
        }
      }
      
      static {
        // Order matters: the instance is made without initFields, internalForceInit then makes the
        // outer class's static block run so descriptors exist, and only after that are fields
        // initialized.
        defaultInstance = new WaveInfoData(true);
        WaveformManager.internalForceInit();
        defaultInstance.initFields();
      }
    }
    
    /**
     * Nested message with twenty optional fields, strings and int32 values, none required, so
     * isInitialized returns true. Field numbers 16 to 20 need two-byte tags on the wire, while 1
     * to 15 need one.
     */
    public static final class WaveInfo extends
        com.google.protobuf.GeneratedMessage {
      // Use WaveInfo.newBuilder() to construct.
      private WaveInfo() {
        initFields();
      }
      private WaveInfo(boolean noInit) {}
      
      /**
       * Empty shared instance; identity comparison against it lets mergeFrom return early.
       */
      private static final WaveInfo defaultInstance;
      public static WaveInfo getDefaultInstance() {
        return defaultInstance;
      }
      
      public WaveInfo getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return WaveformManager.internal_static_Datas_Quote_WaveInfo_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return WaveformManager.internal_static_Datas_Quote_WaveInfo_fieldAccessorTable;
      }
      
      // optional int32 returnParams = 1;
      public static final int RETURNPARAMS_FIELD_NUMBER = 1;
      /**
       * Each field keeps its own has-flag, so an int set to 0 is written while an unset one
       * reading 0 is not.
       */
      private boolean hasReturnParams;
      private int returnParams_ = 0;
      public boolean hasReturnParams() { return hasReturnParams; }
      public int getReturnParams() { return returnParams_; }
      
      // optional string waveStartTime = 2;
      public static final int WAVESTARTTIME_FIELD_NUMBER = 2;
      private boolean hasWaveStartTime;
      private java.lang.String waveStartTime_ = "";
      public boolean hasWaveStartTime() { return hasWaveStartTime; }
      public java.lang.String getWaveStartTime() { return waveStartTime_; }
      
      // optional string del_Bstatus = 3;
      public static final int DEL_BSTATUS_FIELD_NUMBER = 3;
      private boolean hasDelBstatus;
      private java.lang.String delBstatus_ = "";
      public boolean hasDelBstatus() { return hasDelBstatus; }
      public java.lang.String getDelBstatus() { return delBstatus_; }
      
      // optional int32 page = 4;
      public static final int PAGE_FIELD_NUMBER = 4;
      private boolean hasPage;
      private int page_ = 0;
      public boolean hasPage() { return hasPage; }
      public int getPage() { return page_; }
      
      // optional string Vp_p = 5;
      public static final int VP_P_FIELD_NUMBER = 5;
      /**
       * Vp_p (field 5) and vpp (field 6) are separate fields with separate flags and tags; setting
       * one leaves the other unset.
       */
      private boolean hasVpP;
      private java.lang.String vpP_ = "";
      public boolean hasVpP() { return hasVpP; }
      public java.lang.String getVpP() { return vpP_; }
      
      // optional string vpp = 6;
      public static final int VPP_FIELD_NUMBER = 6;
      private boolean hasVpp;
      private java.lang.String vpp_ = "";
      public boolean hasVpp() { return hasVpp; }
      public java.lang.String getVpp() { return vpp_; }
      
      // optional string frequency = 7;
      public static final int FREQUENCY_FIELD_NUMBER = 7;
      private boolean hasFrequency;
      private java.lang.String frequency_ = "";
      public boolean hasFrequency() { return hasFrequency; }
      public java.lang.String getFrequency() { return frequency_; }
      
      // optional string samplingRate = 8;
      public static final int SAMPLINGRATE_FIELD_NUMBER = 8;
      private boolean hasSamplingRate;
      private java.lang.String samplingRate_ = "";
      public boolean hasSamplingRate() { return hasSamplingRate; }
      public java.lang.String getSamplingRate() { return samplingRate_; }
      
      // optional int32 triggerIco = 9;
      public static final int TRIGGERICO_FIELD_NUMBER = 9;
      private boolean hasTriggerIco;
      private int triggerIco_ = 0;
      public boolean hasTriggerIco() { return hasTriggerIco; }
      public int getTriggerIco() { return triggerIco_; }
      
      // optional string speedSign = 10;
      public static final int SPEEDSIGN_FIELD_NUMBER = 10;
      private boolean hasSpeedSign;
      private java.lang.String speedSign_ = "";
      public boolean hasSpeedSign() { return hasSpeedSign; }
      public java.lang.String getSpeedSign() { return speedSign_; }
      
      // optional int32 groupNum = 11;
      public static final int GROUPNUM_FIELD_NUMBER = 11;
      private boolean hasGroupNum;
      private int groupNum_ = 0;
      public boolean hasGroupNum() { return hasGroupNum; }
      public int getGroupNum() { return groupNum_; }
      
      // optional int32 flag = 12;
      public static final int FLAG_FIELD_NUMBER = 12;
      private boolean hasFlag;
      private int flag_ = 0;
      public boolean hasFlag() { return hasFlag; }
      public int getFlag() { return flag_; }
      
      // optional string userName = 13;
      public static final int USERNAME_FIELD_NUMBER = 13;
      private boolean hasUserName;
      private java.lang.String userName_ = "";
      public boolean hasUserName() { return hasUserName; }
      public java.lang.String getUserName() { return userName_; }
      
      // optional string meterID = 14;
      public static final int METERID_FIELD_NUMBER = 14;
      private boolean hasMeterID;
      private java.lang.String meterID_ = "";
      public boolean hasMeterID() { return hasMeterID; }
      public java.lang.String getMeterID() { return meterID_; }
      
      // optional int32 dataNum = 15;
      public static final int DATANUM_FIELD_NUMBER = 15;
      private boolean hasDataNum;
      private int dataNum_ = 0;
      public boolean hasDataNum() { return hasDataNum; }
      public int getDataNum() { return dataNum_; }
      
      // optional string waveEndTime = 16;
      public static final int WAVEENDTIME_FIELD_NUMBER = 16;
      /**
       * Field 16 is the first field here whose tag, 16 << 3 | 2 = 130, does not fit in one varint
       * byte, so its tag takes two bytes.
       */
      private boolean hasWaveEndTime;
      private java.lang.String waveEndTime_ = "";
      public boolean hasWaveEndTime() { return hasWaveEndTime; }
      public java.lang.String getWaveEndTime() { return waveEndTime_; }
      
      // optional int32 totalNum = 17;
      public static final int TOTALNUM_FIELD_NUMBER = 17;
      private boolean hasTotalNum;
      private int totalNum_ = 0;
      public boolean hasTotalNum() { return hasTotalNum; }
      public int getTotalNum() { return totalNum_; }
      
      // optional int32 currentPage = 18;
      public static final int CURRENTPAGE_FIELD_NUMBER = 18;
      /**
       * currentPage, pageSize, totalNum and page are stored as given; nothing in this message
       * checks them against each other or against any range.
       */
      private boolean hasCurrentPage;
      private int currentPage_ = 0;
      public boolean hasCurrentPage() { return hasCurrentPage; }
      public int getCurrentPage() { return currentPage_; }
      
      // optional int32 pageSize = 19;
      public static final int PAGESIZE_FIELD_NUMBER = 19;
      private boolean hasPageSize;
      private int pageSize_ = 0;
      public boolean hasPageSize() { return hasPageSize; }
      public int getPageSize() { return pageSize_; }
      
      // optional string meterType = 20;
      public static final int METERTYPE_FIELD_NUMBER = 20;
      private boolean hasMeterType;
      private java.lang.String meterType_ = "";
      public boolean hasMeterType() { return hasMeterType; }
      public java.lang.String getMeterType() { return meterType_; }
      
      /**
       * Empty because none of the twenty fields is message-typed.
       */
      private void initFields() {
      }
      public final boolean isInitialized() {
        return true;
      }
      
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Caches the total first, so when this message is a sub-message of Quote its length prefix
        // and body agree.
        getSerializedSize();
        // Fields are written from 1 up to 20 in the same order getSerializedSize counts them.
        if (hasReturnParams()) {
          output.writeInt32(1, getReturnParams());
        }
        if (hasWaveStartTime()) {
          output.writeString(2, getWaveStartTime());
        }
        if (hasDelBstatus()) {
          output.writeString(3, getDelBstatus());
        }
        if (hasPage()) {
          output.writeInt32(4, getPage());
        }
        if (hasVpP()) {
          output.writeString(5, getVpP());
        }
        if (hasVpp()) {
          output.writeString(6, getVpp());
        }
        if (hasFrequency()) {
          output.writeString(7, getFrequency());
        }
        if (hasSamplingRate()) {
          output.writeString(8, getSamplingRate());
        }
        if (hasTriggerIco()) {
          output.writeInt32(9, getTriggerIco());
        }
        if (hasSpeedSign()) {
          output.writeString(10, getSpeedSign());
        }
        if (hasGroupNum()) {
          output.writeInt32(11, getGroupNum());
        }
        if (hasFlag()) {
          output.writeInt32(12, getFlag());
        }
        if (hasUserName()) {
          output.writeString(13, getUserName());
        }
        if (hasMeterID()) {
          output.writeString(14, getMeterID());
        }
        if (hasDataNum()) {
          output.writeInt32(15, getDataNum());
        }
        if (hasWaveEndTime()) {
          output.writeString(16, getWaveEndTime());
        }
        if (hasTotalNum()) {
          output.writeInt32(17, getTotalNum());
        }
        if (hasCurrentPage()) {
          output.writeInt32(18, getCurrentPage());
        }
        if (hasPageSize()) {
          output.writeInt32(19, getPageSize());
        }
        if (hasMeterType()) {
          output.writeString(20, getMeterType());
        }
        // Unknown fields kept from parsing are written last.
        getUnknownFields().writeTo(output);
      }
      
      /**
       * -1 means not yet computed; any computed size, including 0 for an empty message, is cached.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        // Worked example: with only page = 3 set the size is 2 (one tag byte, one value byte);
        // adding waveEndTime = "ab" adds two tag bytes for tag 130, one length byte and two data
        // bytes, giving 7.
        size = 0;
        if (hasReturnParams()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, getReturnParams());
        }
        if (hasWaveStartTime()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getWaveStartTime());
        }
        if (hasDelBstatus()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getDelBstatus());
        }
        if (hasPage()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(4, getPage());
        }
        if (hasVpP()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(5, getVpP());
        }
        if (hasVpp()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(6, getVpp());
        }
        if (hasFrequency()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(7, getFrequency());
        }
        if (hasSamplingRate()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(8, getSamplingRate());
        }
        if (hasTriggerIco()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(9, getTriggerIco());
        }
        if (hasSpeedSign()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(10, getSpeedSign());
        }
        if (hasGroupNum()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(11, getGroupNum());
        }
        if (hasFlag()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(12, getFlag());
        }
        if (hasUserName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(13, getUserName());
        }
        if (hasMeterID()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(14, getMeterID());
        }
        if (hasDataNum()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(15, getDataNum());
        }
        if (hasWaveEndTime()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(16, getWaveEndTime());
        }
        if (hasTotalNum()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(17, getTotalNum());
        }
        if (hasCurrentPage()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(18, getCurrentPage());
        }
        if (hasPageSize()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(19, getPageSize());
        }
        if (hasMeterType()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(20, getMeterType());
        }
        // Unknown fields count toward the cached size just as they are written by writeTo.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses into a fresh builder; since this message has no required fields, buildParsed only
        // fails here if the bytes themselves are malformed.
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                 .buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      /**
       * Reads one length-prefixed message; returns null when the stream is already at its end.
       */
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
      }
      
      /**
       * Every builder starts with its own new result, so builders share no mutable state.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo prototype) {
        // Only fields set on the prototype and its unknown fields are copied into the new builder.
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Owns one mutable WaveInfo until build or buildPartial hands it over; afterwards result is
       * null and the builder can no longer be used, since clear() and buildPartial() throw and
       * accessors would fail.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> {
        private com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo result;
        
        // Construct using com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.newBuilder()
        private Builder() {}
        
        private static Builder create() {
          Builder builder = new Builder();
          // The constructor used here runs initFields, unlike the one behind the default instance.
          builder.result = new com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo();
          return builder;
        }
        
        protected com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo internalGetResult() {
          return result;
        }
        
        /**
         * Throws once the result has been handed over; otherwise a new empty result replaces the
         * current one so any message already built is not altered.
         */
        public Builder clear() {
          if (result == null) {
            throw new IllegalStateException(
              "Cannot call clear() after build().");
          }
          result = new com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo();
          return this;
        }
        
        public Builder clone() {
          // Produces an independent builder holding the same set fields as this one.
          return create().mergeFrom(result);
        }
        
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.getDescriptor();
        }
        
        public com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo getDefaultInstanceForType() {
          return com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.getDefaultInstance();
        }
        
        public boolean isInitialized() {
          return result.isInitialized();
        }
        public com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo build() {
          // Checking result != null first makes a repeated build() report the
          // IllegalStateException from buildPartial rather than a NullPointerException.
          if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return buildPartial();
        }
        
        /**
         * Turns an initialization failure into InvalidProtocolBufferException for the parse
         * methods; with no required fields here it passes whenever result is present.
         */
        private com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          if (!isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        
        public com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo buildPartial() {
          if (result == null) {
            throw new IllegalStateException(
              "build() has already been called on this Builder.");
          }
          com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo returnMe = result;
          // Clearing the reference stops this builder from changing the message it just returned.
          result = null;
          return returnMe;
        }
        
        /**
         * Messages of another class are merged through the library's descriptor-driven logic
         * instead of the typed setters.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo) {
            return mergeFrom((com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        public Builder mergeFrom(com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo other) {
          // Identity shortcut for the shared empty instance; other empty instances pass through
          // the checks with no effect.
          if (other == com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.getDefaultInstance()) return this;
          // Only fields set on other are copied, each overwriting this builder's value; fields
          // other leaves unset keep their current values.
          if (other.hasReturnParams()) {
            setReturnParams(other.getReturnParams());
          }
          if (other.hasWaveStartTime()) {
            setWaveStartTime(other.getWaveStartTime());
          }
          if (other.hasDelBstatus()) {
            setDelBstatus(other.getDelBstatus());
          }
          if (other.hasPage()) {
            setPage(other.getPage());
          }
          if (other.hasVpP()) {
            setVpP(other.getVpP());
          }
          if (other.hasVpp()) {
            setVpp(other.getVpp());
          }
          if (other.hasFrequency()) {
            setFrequency(other.getFrequency());
          }
          if (other.hasSamplingRate()) {
            setSamplingRate(other.getSamplingRate());
          }
          if (other.hasTriggerIco()) {
            setTriggerIco(other.getTriggerIco());
          }
          if (other.hasSpeedSign()) {
            setSpeedSign(other.getSpeedSign());
          }
          if (other.hasGroupNum()) {
            setGroupNum(other.getGroupNum());
          }
          if (other.hasFlag()) {
            setFlag(other.getFlag());
          }
          if (other.hasUserName()) {
            setUserName(other.getUserName());
          }
          if (other.hasMeterID()) {
            setMeterID(other.getMeterID());
          }
          if (other.hasDataNum()) {
            setDataNum(other.getDataNum());
          }
          if (other.hasWaveEndTime()) {
            setWaveEndTime(other.getWaveEndTime());
          }
          if (other.hasTotalNum()) {
            setTotalNum(other.getTotalNum());
          }
          if (other.hasCurrentPage()) {
            setCurrentPage(other.getCurrentPage());
          }
          if (other.hasPageSize()) {
            setPageSize(other.getPageSize());
          }
          if (other.hasMeterType()) {
            setMeterType(other.getMeterType());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Begins with the unknown fields already held so repeated merges accumulate them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(
              this.getUnknownFields());
          while (true) {
            // A tag of 0 means the input has ended and returns normally.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                this.setUnknownFields(unknownFields.build());
                return this;
              default: {
                // Tags not matched below are preserved as unknown fields; a false result means an
                // end-group tag closed this message.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  return this;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0: 1 << 3 | 0.
              case 8: {
                setReturnParams(input.readInt32());
                break;
              }
              case 18: {
                setWaveStartTime(input.readString());
                break;
              }
              case 26: {
                setDelBstatus(input.readString());
                break;
              }
              case 32: {
                setPage(input.readInt32());
                break;
              }
              case 42: {
                setVpP(input.readString());
                break;
              }
              // Tag 50 is field 6 (vpp), 6 << 3 | 2; tag 42 just above is field 5 (Vp_p), so the
              // two similar names never share a tag.
              case 50: {
                setVpp(input.readString());
                break;
              }
              case 58: {
                setFrequency(input.readString());
                break;
              }
              case 66: {
                setSamplingRate(input.readString());
                break;
              }
              // Tag 72 is field 9 with wire type 0: 9 << 3 | 0.
              case 72: {
                setTriggerIco(input.readInt32());
                break;
              }
              case 82: {
                setSpeedSign(input.readString());
                break;
              }
              case 88: {
                setGroupNum(input.readInt32());
                break;
              }
              case 96: {
                setFlag(input.readInt32());
                break;
              }
              case 106: {
                setUserName(input.readString());
                break;
              }
              case 114: {
                setMeterID(input.readString());
                break;
              }
              // Tag 120 is field 15, 15 << 3 | 0, the largest tag that still fits in a single
              // varint byte.
              case 120: {
                setDataNum(input.readInt32());
                break;
              }
              // Tag 130 is field 16 with wire type 2; from here on each tag is read from two
              // varint bytes by readTag, which is transparent to this switch.
              case 130: {
                setWaveEndTime(input.readString());
                break;
              }
              case 136: {
                setTotalNum(input.readInt32());
                break;
              }
              case 144: {
                setCurrentPage(input.readInt32());
                break;
              }
              case 152: {
                setPageSize(input.readInt32());
                break;
              }
              // Tag 162 is field 20 with wire type 2: 20 << 3 | 2.
              case 162: {
                setMeterType(input.readString());
                break;
              }
            }
          }
        }
        
        
        // optional int32 returnParams = 1;
        public boolean hasReturnParams() {
          return result.hasReturnParams();
        }
        public int getReturnParams() {
          return result.getReturnParams();
        }
        public Builder setReturnParams(int value) {
          // Marks the field present even for 0; only clearReturnParams makes it absent again.
          result.hasReturnParams = true;
          result.returnParams_ = value;
          return this;
        }
        public Builder clearReturnParams() {
          result.hasReturnParams = false;
          result.returnParams_ = 0;
          return this;
        }
        
        // optional string waveStartTime = 2;
        public boolean hasWaveStartTime() {
          return result.hasWaveStartTime();
        }
        public java.lang.String getWaveStartTime() {
          return result.getWaveStartTime();
        }
        public Builder setWaveStartTime(java.lang.String value) {
          // Null is rejected with NullPointerException; use clearWaveStartTime to remove the
          // value.
          if (value == null) { throw new NullPointerException(); }
          result.hasWaveStartTime = true;
          result.waveStartTime_ = value;
          return this;
        }
        public Builder clearWaveStartTime() {
          result.hasWaveStartTime = false;
          // Restores the default instance's value, so a cleared field reads exactly like one never
          // set.
          result.waveStartTime_ = getDefaultInstance().getWaveStartTime();
          return this;
        }
        
        // optional string del_Bstatus = 3;
        public boolean hasDelBstatus() {
          return result.hasDelBstatus();
        }
        public java.lang.String getDelBstatus() {
          return result.getDelBstatus();
        }
        public Builder setDelBstatus(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasDelBstatus = true;
          result.delBstatus_ = value;
          return this;
        }
        public Builder clearDelBstatus() {
          result.hasDelBstatus = false;
          result.delBstatus_ = getDefaultInstance().getDelBstatus();
          return this;
        }
        
        // optional int32 page = 4;
        public boolean hasPage() {
          return result.hasPage();
        }
        public int getPage() {
          return result.getPage();
        }
        public Builder setPage(int value) {
          result.hasPage = true;
          result.page_ = value;
          return this;
        }
        public Builder clearPage() {
          result.hasPage = false;
          result.page_ = 0;
          return this;
        }
        
        // optional string Vp_p = 5;
        public boolean hasVpP() {
          return result.hasVpP();
        }
        public java.lang.String getVpP() {
          return result.getVpP();
        }
        public Builder setVpP(java.lang.String value) {
          // Null rejected; Vp_p and vpp are set independently, so this leaves vpp unchanged.
          if (value == null) { throw new NullPointerException(); }
          result.hasVpP = true;
          result.vpP_ = value;
          return this;
        }
        public Builder clearVpP() {
          result.hasVpP = false;
          result.vpP_ = getDefaultInstance().getVpP();
          return this;
        }
        
        // optional string vpp = 6;
        public boolean hasVpp() {
          return result.hasVpp();
        }
        public java.lang.String getVpp() {
          return result.getVpp();
        }
        public Builder setVpp(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasVpp = true;
          result.vpp_ = value;
          return this;
        }
        public Builder clearVpp() {
          result.hasVpp = false;
          result.vpp_ = getDefaultInstance().getVpp();
          return this;
        }
        
        // optional string frequency = 7;
        public boolean hasFrequency() {
          return result.hasFrequency();
        }
        public java.lang.String getFrequency() {
          return result.getFrequency();
        }
        public Builder setFrequency(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasFrequency = true;
          result.frequency_ = value;
          return this;
        }
        public Builder clearFrequency() {
          result.hasFrequency = false;
          result.frequency_ = getDefaultInstance().getFrequency();
          return this;
        }
        
        // optional string samplingRate = 8;
        public boolean hasSamplingRate() {
          return result.hasSamplingRate();
        }
        public java.lang.String getSamplingRate() {
          return result.getSamplingRate();
        }
        public Builder setSamplingRate(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasSamplingRate = true;
          result.samplingRate_ = value;
          return this;
        }
        public Builder clearSamplingRate() {
          result.hasSamplingRate = false;
          result.samplingRate_ = getDefaultInstance().getSamplingRate();
          return this;
        }
        
        // optional int32 triggerIco = 9;
        public boolean hasTriggerIco() {
          return result.hasTriggerIco();
        }
        public int getTriggerIco() {
          return result.getTriggerIco();
        }
        public Builder setTriggerIco(int value) {
          // Any int value is accepted, including negatives, which cost ten bytes on the wire.
          result.hasTriggerIco = true;
          result.triggerIco_ = value;
          return this;
        }
        public Builder clearTriggerIco() {
          result.hasTriggerIco = false;
          result.triggerIco_ = 0;
          return this;
        }
        
        // optional string speedSign = 10;
        public boolean hasSpeedSign() {
          return result.hasSpeedSign();
        }
        public java.lang.String getSpeedSign() {
          return result.getSpeedSign();
        }
        public Builder setSpeedSign(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasSpeedSign = true;
          result.speedSign_ = value;
          return this;
        }
        public Builder clearSpeedSign() {
          result.hasSpeedSign = false;
          result.speedSign_ = getDefaultInstance().getSpeedSign();
          return this;
        }
        
        // optional int32 groupNum = 11;
        public boolean hasGroupNum() {
          return result.hasGroupNum();
        }
        public int getGroupNum() {
          return result.getGroupNum();
        }
        public Builder setGroupNum(int value) {
          result.hasGroupNum = true;
          result.groupNum_ = value;
          return this;
        }
        public Builder clearGroupNum() {
          result.hasGroupNum = false;
          result.groupNum_ = 0;
          return this;
        }
        
        // optional int32 flag = 12;
        public boolean hasFlag() {
          return result.hasFlag();
        }
        public int getFlag() {
          return result.getFlag();
        }
        public Builder setFlag(int value) {
          result.hasFlag = true;
          result.flag_ = value;
          return this;
        }
        public Builder clearFlag() {
          result.hasFlag = false;
          result.flag_ = 0;
          return this;
        }
        
        // optional string userName = 13;
        public boolean hasUserName() {
          return result.hasUserName();
        }
        public java.lang.String getUserName() {
          return result.getUserName();
        }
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
        
        // optional string meterID = 14;
        public boolean hasMeterID() {
          return result.hasMeterID();
        }
        public java.lang.String getMeterID() {
          return result.getMeterID();
        }
        public Builder setMeterID(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasMeterID = true;
          result.meterID_ = value;
          return this;
        }
        public Builder clearMeterID() {
          result.hasMeterID = false;
          result.meterID_ = getDefaultInstance().getMeterID();
          return this;
        }
        
        // optional int32 dataNum = 15;
        public boolean hasDataNum() {
          return result.hasDataNum();
        }
        public int getDataNum() {
          return result.getDataNum();
        }
        public Builder setDataNum(int value) {
          result.hasDataNum = true;
          result.dataNum_ = value;
          return this;
        }
        public Builder clearDataNum() {
          result.hasDataNum = false;
          result.dataNum_ = 0;
          return this;
        }
        
        // optional string waveEndTime = 16;
        public boolean hasWaveEndTime() {
          return result.hasWaveEndTime();
        }
        public java.lang.String getWaveEndTime() {
          return result.getWaveEndTime();
        }
        public Builder setWaveEndTime(java.lang.String value) {
          // Null rejected; this field's two-byte tag makes it one byte costlier than a string
          // field numbered 15 or below.
          if (value == null) { throw new NullPointerException(); }
          result.hasWaveEndTime = true;
          result.waveEndTime_ = value;
          return this;
        }
        public Builder clearWaveEndTime() {
          result.hasWaveEndTime = false;
          result.waveEndTime_ = getDefaultInstance().getWaveEndTime();
          return this;
        }
        
        // optional int32 totalNum = 17;
        public boolean hasTotalNum() {
          return result.hasTotalNum();
        }
        public int getTotalNum() {
          return result.getTotalNum();
        }
        public Builder setTotalNum(int value) {
          result.hasTotalNum = true;
          result.totalNum_ = value;
          return this;
        }
        public Builder clearTotalNum() {
          result.hasTotalNum = false;
          result.totalNum_ = 0;
          return this;
        }
        
        // optional int32 currentPage = 18;
        public boolean hasCurrentPage() {
          return result.hasCurrentPage();
        }
        public int getCurrentPage() {
          return result.getCurrentPage();
        }
        public Builder setCurrentPage(int value) {
          result.hasCurrentPage = true;
          result.currentPage_ = value;
          return this;
        }
        public Builder clearCurrentPage() {
          result.hasCurrentPage = false;
          result.currentPage_ = 0;
          return this;
        }
        
        // optional int32 pageSize = 19;
        public boolean hasPageSize() {
          return result.hasPageSize();
        }
        public int getPageSize() {
          return result.getPageSize();
        }
        public Builder setPageSize(int value) {
          // No validation of the page size; 0 or negative values are stored and written like any
          // other.
          result.hasPageSize = true;
          result.pageSize_ = value;
          return this;
        }
        public Builder clearPageSize() {
          result.hasPageSize = false;
          result.pageSize_ = 0;
          return this;
        }
        
        // optional string meterType = 20;
        public boolean hasMeterType() {
          return result.hasMeterType();
        }
        public java.lang.String getMeterType() {
          return result.getMeterType();
        }
        public Builder setMeterType(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasMeterType = true;
          result.meterType_ = value;
          return this;
        }
        public Builder clearMeterType() {
          result.hasMeterType = false;
          result.meterType_ = getDefaultInstance().getMeterType();
          return this;
        }
      }
      
      static {
        // Same setup order as the other messages: bare instance first, then internalForceInit so
        // descriptors are built, then initFields.
        defaultInstance = new WaveInfo(true);
        WaveformManager.internalForceInit();
        defaultInstance.initFields();
      }
    }
    
    // required string msgHead = 1;
    public static final int MSGHEAD_FIELD_NUMBER = 1;
    private boolean hasMsgHead;
    /**
     * The required field; isInitialized is false until it is set, even to "".
     */
    private java.lang.String msgHead_ = "";
    public boolean hasMsgHead() { return hasMsgHead; }
    public java.lang.String getMsgHead() { return msgHead_; }
    
    // optional .Datas.Quote.WaveInfo waveinfo = 2;
    public static final int WAVEINFO_FIELD_NUMBER = 2;
    private boolean hasWaveinfo;
    /**
     * Starts out as WaveInfo's default instance through initFields; hasWaveinfo stays false until
     * a setter or merge runs, so the default is not written.
     */
    private com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo waveinfo_;
    public boolean hasWaveinfo() { return hasWaveinfo; }
    public com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo getWaveinfo() { return waveinfo_; }
    
    // optional .Datas.Quote.WaveInfoData waveInfoData = 3;
    public static final int WAVEINFODATA_FIELD_NUMBER = 3;
    private boolean hasWaveInfoData;
    /**
     * Like waveinfo_, filled with WaveInfoData's default instance by initFields and only written
     * once its has-flag is set.
     */
    private com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData waveInfoData_;
    public boolean hasWaveInfoData() { return hasWaveInfoData; }
    public com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData getWaveInfoData() { return waveInfoData_; }
    
    // optional int32 returnParams = 4;
    public static final int RETURNPARAMS_FIELD_NUMBER = 4;
    private boolean hasReturnParams;
    /**
     * Independent of the returnParams fields inside WaveInfo and WaveInfoData; each message
     * carries its own.
     */
    private int returnParams_ = 0;
    public boolean hasReturnParams() { return hasReturnParams; }
    public int getReturnParams() { return returnParams_; }
    
    /**
     * Runs from the no-argument constructor and from the static block; without it getWaveinfo and
     * getWaveInfoData on a fresh result would return null.
     */
    private void initFields() {
      waveinfo_ = com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.getDefaultInstance();
      waveInfoData_ = com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.getDefaultInstance();
    }
    /**
     * Only msgHead is checked; the two sub-messages have no required fields, so they cannot make a
     * Quote uninitialized.
     */
    public final boolean isInitialized() {
      return hasMsgHead;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Here the cached sizes matter: computing the whole size first also caches each
      // sub-message's size, which writeMessage uses for the length prefix written before that
      // sub-message.
      getSerializedSize();
      if (hasMsgHead()) {
        output.writeString(1, getMsgHead());
      }
      if (hasWaveinfo()) {
        // writeMessage emits tag 18, the sub-message's cached size as a varint, then its bytes.
        output.writeMessage(2, getWaveinfo());
      }
      if (hasWaveInfoData()) {
        output.writeMessage(3, getWaveInfoData());
      }
      if (hasReturnParams()) {
        output.writeInt32(4, getReturnParams());
      }
      // Retained unknown fields follow the four known ones.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed; the cached total includes the sub-messages' sizes as they were at
     * that time.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasMsgHead()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getMsgHead());
      }
      if (hasWaveinfo()) {
        // Worked example: a WaveInfo with only page = 3 set has size 2, so this field adds one tag
        // byte, one length byte and those 2 bytes, 4 in total.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getWaveinfo());
      }
      if (hasWaveInfoData()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getWaveInfoData());
      }
      if (hasReturnParams()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, getReturnParams());
      }
      // Unknown fields are counted too, matching what writeTo writes.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.norribex.protocolBuf.Datas.WaveformManager.Quote parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // A Quote whose input lacks field 1 fails here: buildParsed sees msgHead unset and throws
      // InvalidProtocolBufferException, even if every other field parsed fine.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Quote parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Quote parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Quote parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Quote parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Quote parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed Quote; null means end of stream, while a message without msgHead
     * throws instead.
     */
    public static com.norribex.protocolBuf.Datas.WaveformManager.Quote parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Quote parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Quote parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Quote parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each builder gets its own new result, whose sub-message fields start as default instances.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.WaveformManager.Quote prototype) {
      // Set fields of the prototype are merged, so its sub-messages are merged into the new
      // result's defaults rather than copied field by field.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Owns one mutable Quote until build hands it over. Set sub-messages are stored as given, and
     * merges combine them with what is already present. After build or buildPartial the builder's
     * result is null and it cannot be reused.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.norribex.protocolBuf.Datas.WaveformManager.Quote result;
      
      // Construct using com.norribex.protocolBuf.Datas.WaveformManager.Quote.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        // The constructor here runs initFields, giving the new result default sub-messages.
        builder.result = new com.norribex.protocolBuf.Datas.WaveformManager.Quote();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.WaveformManager.Quote internalGetResult() {
        return result;
      }
      
      /**
       * Refused after build; otherwise a new result with default sub-messages replaces the current
       * one.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.WaveformManager.Quote();
        return this;
      }
      
      public Builder clone() {
        // The copy's sub-message fields reach it through mergeWaveinfo and mergeWaveInfoData
        // rather than through separate copying.
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.WaveformManager.Quote.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.WaveformManager.Quote getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.WaveformManager.Quote.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws UninitializedMessageException if msgHead was never set; buildPartial skips that
       * check.
       */
      public com.norribex.protocolBuf.Datas.WaveformManager.Quote build() {
        // The null guard lets a repeated build() reach buildPartial's IllegalStateException
        // instead of a NullPointerException.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.norribex.protocolBuf.Datas.WaveformManager.Quote buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // The msgHead check for parsed input, reported as InvalidProtocolBufferException.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.norribex.protocolBuf.Datas.WaveformManager.Quote buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.norribex.protocolBuf.Datas.WaveformManager.Quote returnMe = result;
        // Nulling the reference keeps this builder from altering the returned Quote.
        result = null;
        return returnMe;
      }
      
      /**
       * Quote instances use the typed merge; other Message types go through the library's
       * descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.WaveformManager.Quote) {
          return mergeFrom((com.norribex.protocolBuf.Datas.WaveformManager.Quote)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.WaveformManager.Quote other) {
        // Identity shortcut; the default instance has nothing set, so merging it would change
        // nothing anyway.
        if (other == com.norribex.protocolBuf.Datas.WaveformManager.Quote.getDefaultInstance()) return this;
        if (other.hasMsgHead()) {
          setMsgHead(other.getMsgHead());
        }
        if (other.hasWaveinfo()) {
          // Sub-messages are merged rather than replaced: merging a WaveInfo with page = 2 into
          // one with flag = 1 gives a WaveInfo with both fields set.
          mergeWaveinfo(other.getWaveinfo());
        }
        if (other.hasWaveInfoData()) {
          mergeWaveInfoData(other.getWaveInfoData());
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
        // Seeds the unknown-field builder with the ones already present so they are kept across
        // merges.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Returns on tag 0, the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Unrecognized tags are kept as unknown fields; an end-group tag ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field 1 (msgHead), 1 << 3 | 2; a later occurrence replaces an earlier one.
            case 10: {
              setMsgHead(input.readString());
              break;
            }
            // Tag 18 is field 2 with wire type 2, carrying a length-prefixed WaveInfo.
            case 18: {
              com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.Builder subBuilder = com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.newBuilder();
              // Seeding the sub-builder with the current WaveInfo means a field 2 that appears
              // twice in the input is merged field by field instead of the second copy discarding
              // the first.
              if (hasWaveinfo()) {
                subBuilder.mergeFrom(getWaveinfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial is enough since WaveInfo has no required fields; whether the whole
              // Quote is complete is checked once by buildParsed.
              setWaveinfo(subBuilder.buildPartial());
              break;
            }
            // Tag 26 is field 3 with wire type 2, a length-prefixed WaveInfoData, merged the same
            // way as field 2.
            case 26: {
              com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.Builder subBuilder = com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.newBuilder();
              if (hasWaveInfoData()) {
                subBuilder.mergeFrom(getWaveInfoData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setWaveInfoData(subBuilder.buildPartial());
              break;
            }
            // Tag 32 is field 4 with wire type 0: 4 << 3 | 0.
            case 32: {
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
      public Builder setMsgHead(java.lang.String value) {
        // Null is refused; the field is required, so clearing it with clearMsgHead makes build()
        // fail until it is set again.
        if (value == null) { throw new NullPointerException(); }
        result.hasMsgHead = true;
        result.msgHead_ = value;
        return this;
      }
      public Builder clearMsgHead() {
        result.hasMsgHead = false;
        // Resets to the default instance's value and drops the flag, which makes isInitialized
        // false.
        result.msgHead_ = getDefaultInstance().getMsgHead();
        return this;
      }
      
      // optional .Datas.Quote.WaveInfo waveinfo = 2;
      public boolean hasWaveinfo() {
        return result.hasWaveinfo();
      }
      public com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo getWaveinfo() {
        return result.getWaveinfo();
      }
      /**
       * Replaces any existing WaveInfo outright, unlike mergeWaveinfo; null is refused.
       */
      public Builder setWaveinfo(com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasWaveinfo = true;
        result.waveinfo_ = value;
        return this;
      }
      public Builder setWaveinfo(com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.Builder builderForValue) {
        result.hasWaveinfo = true;
        // Calls build() on the given builder, which consumes it: that builder cannot be built
        // again afterwards.
        result.waveinfo_ = builderForValue.build();
        return this;
      }
      public Builder mergeWaveinfo(com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo value) {
        // Merges only when a real WaveInfo is present; if the field is unset or still holds the
        // shared default instance, the given value is stored as it is.
        if (result.hasWaveinfo() &&
            result.waveinfo_ != com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.getDefaultInstance()) {
          // Merging goes through a new builder seeded from the current value, so the existing
          // WaveInfo object is not modified and the field ends up referring to a new instance.
          result.waveinfo_ =
            com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.newBuilder(result.waveinfo_).mergeFrom(value).buildPartial();
        } else {
          result.waveinfo_ = value;
        }
        // Set in both branches, so after any merge the field counts as present and is written even
        // if the merged WaveInfo is empty.
        result.hasWaveinfo = true;
        return this;
      }
      public Builder clearWaveinfo() {
        result.hasWaveinfo = false;
        // Puts back the shared default instance rather than null, so getWaveinfo keeps returning a
        // usable empty message.
        result.waveinfo_ = com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.getDefaultInstance();
        return this;
      }
      
      // optional .Datas.Quote.WaveInfoData waveInfoData = 3;
      public boolean hasWaveInfoData() {
        return result.hasWaveInfoData();
      }
      public com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData getWaveInfoData() {
        return result.getWaveInfoData();
      }
      /**
       * Replaces any existing WaveInfoData; null is refused.
       */
      public Builder setWaveInfoData(com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasWaveInfoData = true;
        result.waveInfoData_ = value;
        return this;
      }
      public Builder setWaveInfoData(com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.Builder builderForValue) {
        result.hasWaveInfoData = true;
        // build() consumes the given builder; it cannot be built a second time.
        result.waveInfoData_ = builderForValue.build();
        return this;
      }
      public Builder mergeWaveInfoData(com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData value) {
        // Same rule as mergeWaveinfo: merge into a present, non-default value; otherwise store the
        // argument as it is.
        if (result.hasWaveInfoData() &&
            result.waveInfoData_ != com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.getDefaultInstance()) {
          result.waveInfoData_ =
            com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.newBuilder(result.waveInfoData_).mergeFrom(value).buildPartial();
        } else {
          result.waveInfoData_ = value;
        }
        // The field becomes present after any merge, even of an empty WaveInfoData.
        result.hasWaveInfoData = true;
        return this;
      }
      public Builder clearWaveInfoData() {
        result.hasWaveInfoData = false;
        // Restores the shared default instance so the getter stays non-null.
        result.waveInfoData_ = com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.getDefaultInstance();
        return this;
      }
      
      // optional int32 returnParams = 4;
      public boolean hasReturnParams() {
        return result.hasReturnParams();
      }
      public int getReturnParams() {
        return result.getReturnParams();
      }
      public Builder setReturnParams(int value) {
        // Any int is accepted and marks the field present; 0 is written too.
        result.hasReturnParams = true;
        result.returnParams_ = value;
        return this;
      }
      public Builder clearReturnParams() {
        result.hasReturnParams = false;
        result.returnParams_ = 0;
        return this;
      }
    }
    
    static {
      // Built without initFields; internalForceInit runs the outer static block so descriptors
      // exist, then initFields fills the sub-message fields with their defaults, which loads
      // WaveInfo and WaveInfoData.
      defaultInstance = new Quote(true);
      WaveformManager.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Message holding a repeated list of Quote under field 1. It is initialized only when every
   * listed Quote has msgHead set; an empty list counts as initialized.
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
      return WaveformManager.internal_static_Datas_Portfolio_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WaveformManager.internal_static_Datas_Portfolio_fieldAccessorTable;
    }
    
    // repeated .Datas.Quote quote = 1;
    public static final int QUOTE_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list; the builder swaps in an ArrayList before the
     * first add, since adding to this list would throw UnsupportedOperationException.
     */
    private java.util.List<com.norribex.protocolBuf.Datas.WaveformManager.Quote> quote_ =
      java.util.Collections.emptyList();
    public java.util.List<com.norribex.protocolBuf.Datas.WaveformManager.Quote> getQuoteList() {
      // Returns the stored list itself; on a built message that list is either the empty list or
      // an unmodifiable wrapper set by buildPartial, so callers cannot add to it.
      return quote_;
    }
    public int getQuoteCount() { return quote_.size(); }
    public com.norribex.protocolBuf.Datas.WaveformManager.Quote getQuote(int index) {
      return quote_.get(index);
    }
    
    private void initFields() {
    }
    /**
     * One Quote without msgHead is enough to make the whole Portfolio uninitialized, and parsing
     * then fails in buildParsed.
     */
    public final boolean isInitialized() {
      for (com.norribex.protocolBuf.Datas.WaveformManager.Quote element : getQuoteList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches this size and, through it, every element's size, which writeMessage needs for each
      // element's length prefix.
      getSerializedSize();
      // Each element is written as its own occurrence of field 1, tag 10, keeping list order;
      // parsing reads them back in the same order.
      for (com.norribex.protocolBuf.Datas.WaveformManager.Quote element : getQuoteList()) {
        output.writeMessage(1, element);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed; an empty Portfolio caches 0.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Worked example: two Quotes whose own sizes are 5 and 9 add (1 + 1 + 5) + (1 + 1 + 9) = 18
      // bytes, each with one tag byte and one length byte.
      size = 0;
      for (com.norribex.protocolBuf.Datas.WaveformManager.Quote element : getQuoteList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, element);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.norribex.protocolBuf.Datas.WaveformManager.Portfolio parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // A parsed Portfolio fails here if any contained Quote lacks msgHead, even though the loop
      // itself accepted it.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Portfolio parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Portfolio parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Portfolio parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Portfolio parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Portfolio parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed Portfolio; returns null at end of stream.
     */
    public static com.norribex.protocolBuf.Datas.WaveformManager.Portfolio parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Portfolio parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Portfolio parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.WaveformManager.Portfolio parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each builder starts with its own result whose list is the shared empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.WaveformManager.Portfolio prototype) {
      // The prototype's Quotes are appended to the new builder's list, which is empty at that
      // point, giving the same elements in the same order.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Owns one mutable Portfolio and appends Quotes into its list. After build or buildPartial the
     * result is null and the builder cannot be used again.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.norribex.protocolBuf.Datas.WaveformManager.Portfolio result;
      
      // Construct using com.norribex.protocolBuf.Datas.WaveformManager.Portfolio.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.norribex.protocolBuf.Datas.WaveformManager.Portfolio();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.WaveformManager.Portfolio internalGetResult() {
        return result;
      }
      
      /**
       * Throws once the result has been handed over; otherwise starts over with a new result and
       * an empty list.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.WaveformManager.Portfolio();
        return this;
      }
      
      public Builder clone() {
        // Copies the current list's elements into a new builder; the Quote objects themselves are
        // shared between the two.
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.WaveformManager.Portfolio.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.WaveformManager.Portfolio getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.WaveformManager.Portfolio.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.norribex.protocolBuf.Datas.WaveformManager.Portfolio build() {
        // Throws UninitializedMessageException when any listed Quote lacks msgHead.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.norribex.protocolBuf.Datas.WaveformManager.Portfolio buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // For parsed input the same check is reported as InvalidProtocolBufferException.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.norribex.protocolBuf.Datas.WaveformManager.Portfolio buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Wraps a list the builder created in an unmodifiable view so the built message cannot be
        // changed through getQuoteList; the shared empty list is already immutable and is left as
        // it is.
        if (result.quote_ != java.util.Collections.EMPTY_LIST) {
                result.quote_ =
                  java.util.Collections.unmodifiableList(result.quote_);
              }
              com.norribex.protocolBuf.Datas.WaveformManager.Portfolio returnMe = result;
        // Dropping the reference also stops this builder from adding to the list the built message
        // now wraps.
        result = null;
        return returnMe;
      }
      
      /**
       * Another Portfolio goes through the typed merge; any other Message through the library's
       * descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.WaveformManager.Portfolio) {
          return mergeFrom((com.norribex.protocolBuf.Datas.WaveformManager.Portfolio)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.WaveformManager.Portfolio other) {
        // Identity shortcut for the default instance, whose list is empty anyway.
        if (other == com.norribex.protocolBuf.Datas.WaveformManager.Portfolio.getDefaultInstance()) return this;
        // Other's Quotes are appended after the existing ones rather than replacing them; merging
        // a list of 2 into a list of 3 leaves 5.
        if (!other.quote_.isEmpty()) {
          // Swaps the immutable empty list for an ArrayList before appending; an empty ArrayList
          // is also replaced, which makes no difference.
          if (result.quote_.isEmpty()) {
            result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.WaveformManager.Quote>();
          }
          // The Quote objects are added by reference, not copied.
          result.quote_.addAll(other.quote_);
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already present so repeated merges keep them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A 0 tag marks the end of input and returns normally.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Tags other than 10 are stored as unknown fields; an end-group tag ends this
              // message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2; each occurrence becomes one more Quote at the
            // end of the list.
            case 10: {
              com.norribex.protocolBuf.Datas.WaveformManager.Quote.Builder subBuilder = com.norribex.protocolBuf.Datas.WaveformManager.Quote.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the msgHead check so one incomplete Quote does not abort
              // parsing midway; the Portfolio's own buildParsed finds it afterwards through
              // isInitialized.
              addQuote(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // repeated .Datas.Quote quote = 1;
      public java.util.List<com.norribex.protocolBuf.Datas.WaveformManager.Quote> getQuoteList() {
        // A read-only view over the builder's current list; Quotes added later through this
        // builder show up in it.
        return java.util.Collections.unmodifiableList(result.quote_);
      }
      public int getQuoteCount() {
        return result.getQuoteCount();
      }
      public com.norribex.protocolBuf.Datas.WaveformManager.Quote getQuote(int index) {
        return result.getQuote(index);
      }
      /**
       * The index must already exist, or the list's set throws IndexOutOfBoundsException; on the
       * initial empty list every index fails, and null is refused.
       */
      public Builder setQuote(int index, com.norribex.protocolBuf.Datas.WaveformManager.Quote value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.quote_.set(index, value);
        return this;
      }
      public Builder setQuote(int index, com.norribex.protocolBuf.Datas.WaveformManager.Quote.Builder builderForValue) {
        // build() consumes the given builder and throws UninitializedMessageException if that
        // Quote lacks msgHead.
        result.quote_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Null is refused before the list is touched, so a failed call leaves the list unchanged.
       */
      public Builder addQuote(com.norribex.protocolBuf.Datas.WaveformManager.Quote value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Replaces the immutable empty list with an ArrayList before the first add.
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.WaveformManager.Quote>();
        }
        result.quote_.add(value);
        return this;
      }
      public Builder addQuote(com.norribex.protocolBuf.Datas.WaveformManager.Quote.Builder builderForValue) {
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.WaveformManager.Quote>();
        }
        // build() consumes the builder and rejects a Quote without msgHead, so an incomplete Quote
        // cannot enter the list this way, unlike in the parse loop.
        result.quote_.add(builderForValue.build());
        return this;
      }
      public Builder addAllQuote(
          java.lang.Iterable<? extends com.norribex.protocolBuf.Datas.WaveformManager.Quote> values) {
        // Prepares a mutable list first; the library's addAll then appends the given values in
        // iteration order.
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.WaveformManager.Quote>();
        }
        super.addAll(values, result.quote_);
        return this;
      }
      public Builder clearQuote() {
        // Resets to the shared immutable empty list, so the next add creates a fresh ArrayList.
        result.quote_ = java.util.Collections.emptyList();
        return this;
      }
    }
    
    static {
      // Same order as the other messages: bare instance, then internalForceInit to ensure the
      // outer static block has run, then initFields, which does nothing here.
      defaultInstance = new Portfolio(true);
      WaveformManager.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Set once by the assigner in the static block below and read by Quote.getDescriptor; null until
   * that block has run.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_fieldAccessorTable;
  /**
   * Points at the first nested type of Quote's descriptor, as assigned below.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_WaveInfoData_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_WaveInfoData_fieldAccessorTable;
  /**
   * Points at the second nested type of Quote's descriptor, as assigned below.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_WaveInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_WaveInfo_fieldAccessorTable;
  /**
   * Points at the second top-level message type of the file descriptor.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Portfolio_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Portfolio_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor built in the static block; it is set through the assigner's
    // callback.
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The concatenation forms a single array element holding the serialized schema; only the
    // library reads it, and the field numbers, names and message order it declares must match the
    // typed code and the accessor names assigned below.
    java.lang.String[] descriptorData = {
      "\n\025WaveformManager.proto\022\005Datas\"\211\005\n\005Quote\022" +
      "\017\n\007msgHead\030\001 \002(\t\022\'\n\010waveinfo\030\002 \001(\0132\025.Data" +
      "s.Quote.WaveInfo\022/\n\014waveInfoData\030\003 \001(\0132\031" +
      ".Datas.Quote.WaveInfoData\022\024\n\014returnParam" +
      "s\030\004 \001(\005\032\201\001\n\014WaveInfoData\022\021\n\tDataValue\030\001 " +
      "\001(\t\022\021\n\tfreqValue\030\002 \001(\t\022\021\n\tfftStatus\030\003 \001(" +
      "\t\022\020\n\010groupNum\030\004 \001(\005\022\020\n\010userName\030\005 \001(\t\022\024\n" +
      "\014returnParams\030\006 \001(\005\032\372\002\n\010WaveInfo\022\024\n\014retu" +
      "rnParams\030\001 \001(\005\022\025\n\rwaveStartTime\030\002 \001(\t\022\023\n" +
      "\013del_Bstatus\030\003 \001(\t\022\014\n\004page\030\004 \001(\005\022\014\n\004Vp_p" +
      "\030\005 \001(\t\022\013\n\003vpp\030\006 \001(\t\022\021\n\tfrequency\030\007 \001(\t\022\024\n" +
      "\014samplingRate\030\010 \001(\t\022\022\n\ntriggerIco\030\t \001(\005\022" +
      "\021\n\tspeedSign\030\n \001(\t\022\020\n\010groupNum\030\013 \001(\005\022\014\n\004" +
      "flag\030\014 \001(\005\022\020\n\010userName\030\r \001(\t\022\017\n\007meterID" +
      "\030\016 \001(\t\022\017\n\007dataNum\030\017 \001(\005\022\023\n\013waveEndTime\030\020" +
      " \001(\t\022\020\n\010totalNum\030\021 \001(\005\022\023\n\013currentPage\030\022 " +
      "\001(\005\022\020\n\010pageSize\030\023 \001(\005\022\021\n\tmeterType\030\024 \001(\t" +
      "\"(\n\tPortfolio\022\033\n\005quote\030\001 \003(\0132\014.Datas.Quo" +
      "teB\033\n\031com.cem.protocolBuf.Datas"
    };
    // Callback the library invokes once the file descriptor is built; it stores the descriptors
    // and builds every accessor table before any message class can use them.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first because getDescriptor(), used just below, reads this field.
          descriptor = root;
          // Index 0 of the top-level message types is bound to Quote; index 1 to Portfolio further
          // down.
          internal_static_Datas_Quote_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are given without has/get/set prefixes; the library's reflective table
          // builds method names such as getMsgHead and hasMsgHead from them, so renaming an
          // accessor in Quote or its Builder breaks this table.
          internal_static_Datas_Quote_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_descriptor,
              new java.lang.String[] { "MsgHead", "Waveinfo", "WaveInfoData", "ReturnParams", },
              com.norribex.protocolBuf.Datas.WaveformManager.Quote.class,
              com.norribex.protocolBuf.Datas.WaveformManager.Quote.Builder.class);
          // Index 0 of Quote's nested types is bound to WaveInfoData, so swapping the order of
          // nested types in the schema would pair the wrong descriptor with this class.
          internal_static_Datas_Quote_WaveInfoData_descriptor =
            internal_static_Datas_Quote_descriptor.getNestedTypes().get(0);
          // The six names line up with WaveInfoData's fields 1 to 6 and its accessor methods.
          internal_static_Datas_Quote_WaveInfoData_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_WaveInfoData_descriptor,
              new java.lang.String[] { "DataValue", "FreqValue", "FftStatus", "GroupNum", "UserName", "ReturnParams", },
              com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.class,
              com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfoData.Builder.class);
          // Index 1 of Quote's nested types is bound to WaveInfo.
          internal_static_Datas_Quote_WaveInfo_descriptor =
            internal_static_Datas_Quote_descriptor.getNestedTypes().get(1);
          // The twenty names follow WaveInfo's fields 1 to 20; "DelBstatus" and "VpP" match the
          // method names hasDelBstatus and getVpP used in the class, not the underscored field
          // names.
          internal_static_Datas_Quote_WaveInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_WaveInfo_descriptor,
              new java.lang.String[] { "ReturnParams", "WaveStartTime", "DelBstatus", "Page", "VpP", "Vpp", "Frequency", "SamplingRate", "TriggerIco", "SpeedSign", "GroupNum", "Flag", "UserName", "MeterID", "DataNum", "WaveEndTime", "TotalNum", "CurrentPage", "PageSize", "MeterType", },
              com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.class,
              com.norribex.protocolBuf.Datas.WaveformManager.Quote.WaveInfo.Builder.class);
          internal_static_Datas_Portfolio_descriptor =
            getDescriptor().getMessageTypes().get(1);
          // A repeated field is registered with a single name, "Quote", from which the library's
          // table builds getQuoteList, getQuoteCount and the other list accessors.
          internal_static_Datas_Portfolio_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Portfolio_descriptor,
              new java.lang.String[] { "Quote", },
              com.norribex.protocolBuf.Datas.WaveformManager.Portfolio.class,
              com.norribex.protocolBuf.Datas.WaveformManager.Portfolio.Builder.class);
          // Returns no extension registry, as no extensions are registered for this file.
          return null;
        }
      };
    // Builds the file descriptor from the serialized data with an empty dependency array, then
    // calls the assigner above.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * Empty on purpose: calling it from the nested classes' static blocks forces this class's static
   * initializer, and with it the descriptor setup, to finish first.
   */
  public static void internalForceInit() {}
}
