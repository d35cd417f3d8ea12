// Generated from MultiMeterManager.proto in the form of protoc 2.3.0 output, for protobuf-java 2.3.0.

package com.norribex.protocolBuf.Datas;

/**
 * Holds the message types Quote, with nested MultiMeterData and MultiMeterDataLog, and Portfolio,
 * which is a list of Quotes, plus the descriptors they use for reflection. Every message is
 * immutable once built: values go in through a Builder, which hands out its single instance at
 * build time. The static block at the end of this class builds the descriptors when the class is
 * first loaded, and each message class reads them from the static fields declared here.
 */
public final class MultiMeterManager {
  /**
   * No instances: everything here is static.
   */
  private MultiMeterManager() {}
  /**
   * Adds nothing, because no extension fields are declared here; the registry passed in is left as
   * it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Envelope message: a required msgHead, an optional nested MultiMeterData and MultiMeterDataLog,
   * and an optional returnParams. Each field's presence is tracked by its own has-flag, and only
   * flagged fields are written.
   */
  public static final class Quote extends
      com.google.protobuf.GeneratedMessage {
    // Use Quote.newBuilder() to construct.
    private Quote() {
      // Runs initFields so the nested-message fields point at their default instances. As a result
      // the getters return a default message rather than null when a field was never set.
      initFields();
    }
    /**
     * Leaves the fields untouched. It is used only for defaultInstance, whose initFields call the
     * static block makes after internalForceInit.
     */
    private Quote(boolean noInit) {}
    
    /**
     * Shared instance with no field set. The merge methods compare against it by identity and skip
     * it without reading any field.
     */
    private static final Quote defaultInstance;
    public static Quote getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Instance form of getDefaultInstance, used by the library's generic Message code.
     */
    public Quote getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reading this static loads MultiMeterManager if needed, and its static block assigns the
      // value before it is returned.
      return MultiMeterManager.internal_static_Datas_Quote_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Maps field names to the has, get and set methods by reflection, for the library's generic
      // field access.
      return MultiMeterManager.internal_static_Datas_Quote_fieldAccessorTable;
    }
    
    /**
     * One reading: eight optional fields and no required ones, so a MultiMeterData always passes
     * isInitialized.
     */
    public static final class MultiMeterData extends
        com.google.protobuf.GeneratedMessage {
      // Use MultiMeterData.newBuilder() to construct.
      private MultiMeterData() {
        // Fresh instance for a Builder. initFields does nothing here, since this message has no
        // nested-message fields.
        initFields();
      }
      private MultiMeterData(boolean noInit) {}
      
      /**
       * Shared instance with no field set, created in the static block at the end of this class.
       */
      private static final MultiMeterData defaultInstance;
      public static MultiMeterData getDefaultInstance() {
        return defaultInstance;
      }
      
      public MultiMeterData getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Descriptor of Quote's first nested type, which the assigner in the outer static block
        // picks out.
        return MultiMeterManager.internal_static_Datas_Quote_MultiMeterData_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MultiMeterManager.internal_static_Datas_Quote_MultiMeterData_fieldAccessorTable;
      }
      
      // optional int32 groupNum = 1;
      public static final int GROUPNUM_FIELD_NUMBER = 1;
      /**
       * Presence is kept apart from the value because 0 is a legal value. setGroupNum(0) sets the
       * flag, and 0 is written. A field never set is skipped, even though its getter also returns
       * 0.
       */
      private boolean hasGroupNum;
      private int groupNum_ = 0;
      public boolean hasGroupNum() { return hasGroupNum; }
      public int getGroupNum() { return groupNum_; }
      
      // optional string meterID = 2;
      public static final int METERID_FIELD_NUMBER = 2;
      private boolean hasMeterID;
      /**
       * An unset string reads as the default instance's value. Use hasMeterID to tell an unset
       * field from one set to that same value.
       */
      private java.lang.String meterID_ = "";
      public boolean hasMeterID() { return hasMeterID; }
      public java.lang.String getMeterID() { return meterID_; }
      
      // optional string dataValue = 3;
      public static final int DATAVALUE_FIELD_NUMBER = 3;
      private boolean hasDataValue;
      private java.lang.String dataValue_ = "";
      public boolean hasDataValue() { return hasDataValue; }
      public java.lang.String getDataValue() { return dataValue_; }
      
      // optional string fun = 4;
      public static final int FUN_FIELD_NUMBER = 4;
      private boolean hasFun;
      private java.lang.String fun_ = "";
      public boolean hasFun() { return hasFun; }
      public java.lang.String getFun() { return fun_; }
      
      // optional string userName = 5;
      public static final int USERNAME_FIELD_NUMBER = 5;
      private boolean hasUserName;
      private java.lang.String userName_ = "";
      public boolean hasUserName() { return hasUserName; }
      public java.lang.String getUserName() { return userName_; }
      
      // optional string time = 6;
      public static final int TIME_FIELD_NUMBER = 6;
      private boolean hasTime;
      private java.lang.String time_ = "";
      public boolean hasTime() { return hasTime; }
      public java.lang.String getTime() { return time_; }
      
      // optional string unit = 7;
      public static final int UNIT_FIELD_NUMBER = 7;
      private boolean hasUnit;
      private java.lang.String unit_ = "";
      public boolean hasUnit() { return hasUnit; }
      public java.lang.String getUnit() { return unit_; }
      
      // optional string meterType = 8;
      public static final int METERTYPE_FIELD_NUMBER = 8;
      private boolean hasMeterType;
      private java.lang.String meterType_ = "";
      public boolean hasMeterType() { return hasMeterType; }
      public java.lang.String getMeterType() { return meterType_; }
      
      /**
       * Nothing to do: every field of this message is a scalar or a string.
       */
      private void initFields() {
      }
      /**
       * Always true because no field is required, so build and the parse methods never reject a
       * MultiMeterData for missing fields.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // The returned size is not used here. The call fills memoizedSerializedSize, so later size
        // lookups return at once, for example when a Quote writes this message behind its length
        // prefix.
        getSerializedSize();
        // Fields go out in field-number order, 1 through 8, and only those whose has-flag is set.
        if (hasGroupNum()) {
          output.writeInt32(1, getGroupNum());
        }
        if (hasMeterID()) {
          output.writeString(2, getMeterID());
        }
        if (hasDataValue()) {
          output.writeString(3, getDataValue());
        }
        if (hasFun()) {
          output.writeString(4, getFun());
        }
        if (hasUserName()) {
          output.writeString(5, getUserName());
        }
        if (hasTime()) {
          output.writeString(6, getTime());
        }
        if (hasUnit()) {
          output.writeString(7, getUnit());
        }
        if (hasMeterType()) {
          output.writeString(8, getMeterType());
        }
        // Unknown fields kept from parsing are written last, so bytes this code does not
        // understand survive a read and resend.
        getUnknownFields().writeTo(output);
      }
      
      /**
       * -1 means not yet computed. A built message cannot change, so the first size computed stays
       * valid.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        size = 0;
        // Each term counts the tag and the value. groupNum 5 costs 1 tag byte plus 1 value byte, 2
        // in all. A negative groupNum costs 1 + 10, because an int32 is sign-extended to a 64-bit
        // varint.
        if (hasGroupNum()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, getGroupNum());
        }
        // A string costs its tag, a varint length and its UTF-8 bytes: three ASCII characters come
        // to 1 + 1 + 3 = 5 bytes.
        if (hasMeterID()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getMeterID());
        }
        if (hasDataValue()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getDataValue());
        }
        if (hasFun()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(4, getFun());
        }
        if (hasUserName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(5, getUserName());
        }
        if (hasTime()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(6, getTime());
        }
        if (hasUnit()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(7, getUnit());
        }
        if (hasMeterType()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(8, getMeterType());
        }
        // Unknown fields count too, matching what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      /**
       * Each parseFrom variant starts from a fresh Builder, merges the whole input, then calls
       * buildParsed. buildParsed would throw InvalidProtocolBufferException if a required field
       * were missing.
       */
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is passed down to parseUnknownField, for tags this message does not list.
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      /**
       * Reads the stream to its end, so the stream must hold exactly one message. Use
       * parseDelimitedFrom when several messages follow each other.
       */
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData parseFrom(com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      /**
       * Reads a varint length and then that many bytes, so several messages can share one stream.
       * Returns null when the stream ends before the next message starts.
       */
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData parseDelimitedFrom(java.io.InputStream input,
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
       * Each call returns a new Builder holding its own new instance.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies every set field of prototype into a new Builder.
       */
      public static Builder newBuilder(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * The Builder works on a copy, so this message is left unchanged.
       */
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Owns one mutable result, and the setters write into it directly. buildPartial hands out
       * that very object and sets result to null, so nothing done later through this Builder can
       * change the built message. After that, clear and buildPartial throw IllegalStateException,
       * and the field setters fail on the null result.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> {
        /**
         * Null once built; every accessor below reads or writes through it.
         */
        private com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData result;
        
        // Construct using com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.newBuilder()
        private Builder() {}
        
        /**
         * The only way to get a Builder: it pairs the Builder with a new, empty instance.
         */
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData();
          return builder;
        }
        
        /**
         * Lets the library's base Builder reach the instance being filled.
         */
        protected com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData internalGetResult() {
          return result;
        }
        
        /**
         * Starts over with a new instance instead of resetting the flags. Once the Builder has
         * been built, result is null and this throws.
         */
        public Builder clear() {
          if (result == null) {
            throw new IllegalStateException(
              "Cannot call clear() after build().");
          }
          result = new com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData();
          return this;
        }
        
        /**
         * Copies the set fields into a new Builder. The copy and this Builder then change
         * independently.
         */
        public Builder clone() {
          return create().mergeFrom(result);
        }
        
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.getDescriptor();
        }
        
        public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData getDefaultInstanceForType() {
          return com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.getDefaultInstance();
        }
        
        public boolean isInitialized() {
          return result.isInitialized();
        }
        /**
         * The null check sends an already-built Builder straight to buildPartial, which throws
         * IllegalStateException, instead of failing inside isInitialized.
         */
        public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData build() {
          if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return buildPartial();
        }
        
        /**
         * Used by the parse methods. It makes the same check as build, but reports failure as
         * InvalidProtocolBufferException, the type those methods declare.
         */
        private com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          if (!isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        
        /**
         * Skips the required-field check and hands out result. Quote uses it when it parses a
         * nested MultiMeterData.
         */
        public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData buildPartial() {
          if (result == null) {
            throw new IllegalStateException(
              "build() has already been called on this Builder.");
          }
          com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData returnMe = result;
          result = null;
          return returnMe;
        }
        
        /**
         * A MultiMeterData takes the typed path below. Any other message goes to the base class,
         * which merges field by field through descriptors.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData) {
            return mergeFrom((com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Only the fields set in other are copied, and each overwrites the value held here; fields
         * unset in other keep their value. Example: with meterID A set here and only unit V set in
         * other, the result has meterID A and unit V.
         */
        public Builder mergeFrom(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData other) {
          if (other == com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.getDefaultInstance()) return this;
          if (other.hasGroupNum()) {
            setGroupNum(other.getGroupNum());
          }
          if (other.hasMeterID()) {
            setMeterID(other.getMeterID());
          }
          if (other.hasDataValue()) {
            setDataValue(other.getDataValue());
          }
          if (other.hasFun()) {
            setFun(other.getFun());
          }
          if (other.hasUserName()) {
            setUserName(other.getUserName());
          }
          if (other.hasTime()) {
            setTime(other.getTime());
          }
          if (other.hasUnit()) {
            setUnit(other.getUnit());
          }
          if (other.hasMeterType()) {
            setMeterType(other.getMeterType());
          }
          // The unknown fields of other are added to those already held.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Starts from the unknown fields already held, so a second merge keeps both sets.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(
              this.getUnknownFields());
          // Reads tags until 0, which readTag returns at the end of the input or at the length
          // limit set for a nested message.
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                this.setUnknownFields(unknownFields.build());
                return this;
              // Tags not listed below are kept as unknown fields. parseUnknownField returns false
              // on an end-group tag, and that ends this message as well.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  return this;
                }
                break;
              }
              // A tag is the field number times 8 plus the wire type. 8 is field 1 as a varint.
              // 18, 26 and so on through 66 are fields 2 to 8 as length-delimited strings; for
              // example, 66 = 8 × 8 + 2.
              case 8: {
                // A field that appears twice in the input keeps its last value, since each setter
                // overwrites.
                setGroupNum(input.readInt32());
                break;
              }
              case 18: {
                // readString decodes the bytes as UTF-8.
                setMeterID(input.readString());
                break;
              }
              case 26: {
                setDataValue(input.readString());
                break;
              }
              case 34: {
                setFun(input.readString());
                break;
              }
              case 42: {
                setUserName(input.readString());
                break;
              }
              case 50: {
                setTime(input.readString());
                break;
              }
              case 58: {
                setUnit(input.readString());
                break;
              }
              case 66: {
                setMeterType(input.readString());
                break;
              }
            }
          }
        }
        
        
        // optional int32 groupNum = 1;
        public boolean hasGroupNum() {
          return result.hasGroupNum();
        }
        public int getGroupNum() {
          return result.getGroupNum();
        }
        /**
         * The Builder accessors write result's flag and value together. A primitive needs no null
         * check, and the flag is set even when the value is 0.
         */
        public Builder setGroupNum(int value) {
          result.hasGroupNum = true;
          result.groupNum_ = value;
          return this;
        }
        /**
         * Resets both the flag and the value, so writeTo skips the field again.
         */
        public Builder clearGroupNum() {
          result.hasGroupNum = false;
          result.groupNum_ = 0;
          return this;
        }
        
        // optional string meterID = 2;
        public boolean hasMeterID() {
          // Reads through result, so it fails once the Builder has been built.
          return result.hasMeterID();
        }
        public java.lang.String getMeterID() {
          return result.getMeterID();
        }
        /**
         * Null is refused with NullPointerException, so every string field stays non-null.
         */
        public Builder setMeterID(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasMeterID = true;
          result.meterID_ = value;
          return this;
        }
        public Builder clearMeterID() {
          result.hasMeterID = false;
          // Restores the default instance's value and clears the flag.
          result.meterID_ = getDefaultInstance().getMeterID();
          return this;
        }
        
        // optional string dataValue = 3;
        public boolean hasDataValue() {
          return result.hasDataValue();
        }
        public java.lang.String getDataValue() {
          return result.getDataValue();
        }
        public Builder setDataValue(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasDataValue = true;
          result.dataValue_ = value;
          return this;
        }
        /**
         * After this, writeTo leaves field 3 out.
         */
        public Builder clearDataValue() {
          result.hasDataValue = false;
          result.dataValue_ = getDefaultInstance().getDataValue();
          return this;
        }
        
        // optional string fun = 4;
        public boolean hasFun() {
          return result.hasFun();
        }
        public java.lang.String getFun() {
          return result.getFun();
        }
        public Builder setFun(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasFun = true;
          result.fun_ = value;
          return this;
        }
        public Builder clearFun() {
          result.hasFun = false;
          result.fun_ = getDefaultInstance().getFun();
          return this;
        }
        
        // optional string userName = 5;
        public boolean hasUserName() {
          return result.hasUserName();
        }
        public java.lang.String getUserName() {
          return result.getUserName();
        }
        /**
         * userName is field 5. Like every string setter, it refuses null before touching the flag.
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
        
        // optional string time = 6;
        public boolean hasTime() {
          return result.hasTime();
        }
        public java.lang.String getTime() {
          return result.getTime();
        }
        public Builder setTime(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasTime = true;
          result.time_ = value;
          return this;
        }
        public Builder clearTime() {
          result.hasTime = false;
          result.time_ = getDefaultInstance().getTime();
          return this;
        }
        
        // optional string unit = 7;
        public boolean hasUnit() {
          return result.hasUnit();
        }
        public java.lang.String getUnit() {
          return result.getUnit();
        }
        /**
         * unit is field 7; setting it twice keeps only the second value.
         */
        public Builder setUnit(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUnit = true;
          result.unit_ = value;
          return this;
        }
        public Builder clearUnit() {
          result.hasUnit = false;
          result.unit_ = getDefaultInstance().getUnit();
          return this;
        }
        
        // optional string meterType = 8;
        public boolean hasMeterType() {
          return result.hasMeterType();
        }
        public java.lang.String getMeterType() {
          return result.getMeterType();
        }
        /**
         * The last of the eight string setters; like the others, it refuses null and sets the
         * has-flag.
         */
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
        // Created without initFields. internalForceInit then makes sure MultiMeterManager's static
        // block, which assigns the descriptors, has run before initFields is called.
        defaultInstance = new MultiMeterData(true);
        MultiMeterManager.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Log header: thirteen optional fields, five of them int32 (groupNum, currentPage, dataLength,
     * pageSize, totalNum) and the rest strings. No field is required, so isInitialized is always
     * true and nothing is rejected for being absent.
     */
    public static final class MultiMeterDataLog extends
        com.google.protobuf.GeneratedMessage {
      // Use MultiMeterDataLog.newBuilder() to construct.
      private MultiMeterDataLog() {
        initFields();
      }
      private MultiMeterDataLog(boolean noInit) {}
      
      /**
       * Shared instance with no field set; the typed merge returns at once when handed it.
       */
      private static final MultiMeterDataLog defaultInstance;
      public static MultiMeterDataLog getDefaultInstance() {
        return defaultInstance;
      }
      
      public MultiMeterDataLog getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Quote's second nested type, as the assigner picks it out.
        return MultiMeterManager.internal_static_Datas_Quote_MultiMeterDataLog_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MultiMeterManager.internal_static_Datas_Quote_MultiMeterDataLog_fieldAccessorTable;
      }
      
      // optional int32 groupNum = 1;
      public static final int GROUPNUM_FIELD_NUMBER = 1;
      /**
       * Same presence rule as in MultiMeterData: the flag, not the value, decides whether the
       * field is written.
       */
      private boolean hasGroupNum;
      private int groupNum_ = 0;
      public boolean hasGroupNum() { return hasGroupNum; }
      public int getGroupNum() { return groupNum_; }
      
      // optional string alarmData = 2;
      public static final int ALARMDATA_FIELD_NUMBER = 2;
      private boolean hasAlarmData;
      private java.lang.String alarmData_ = "";
      public boolean hasAlarmData() { return hasAlarmData; }
      public java.lang.String getAlarmData() { return alarmData_; }
      
      // optional int32 currentPage = 3;
      public static final int CURRENTPAGE_FIELD_NUMBER = 3;
      /**
       * currentPage, dataLength, pageSize and totalNum are separate optional ints. Nothing relates
       * them, so each must be set on its own.
       */
      private boolean hasCurrentPage;
      private int currentPage_ = 0;
      public boolean hasCurrentPage() { return hasCurrentPage; }
      public int getCurrentPage() { return currentPage_; }
      
      // optional int32 dataLength = 4;
      public static final int DATALENGTH_FIELD_NUMBER = 4;
      private boolean hasDataLength;
      private int dataLength_ = 0;
      public boolean hasDataLength() { return hasDataLength; }
      public int getDataLength() { return dataLength_; }
      
      // optional string endTime = 5;
      public static final int ENDTIME_FIELD_NUMBER = 5;
      private boolean hasEndTime;
      private java.lang.String endTime_ = "";
      public boolean hasEndTime() { return hasEndTime; }
      public java.lang.String getEndTime() { return endTime_; }
      
      // optional string meterID = 6;
      public static final int METERID_FIELD_NUMBER = 6;
      private boolean hasMeterID;
      private java.lang.String meterID_ = "";
      public boolean hasMeterID() { return hasMeterID; }
      public java.lang.String getMeterID() { return meterID_; }
      
      // optional string meterType = 7;
      public static final int METERTYPE_FIELD_NUMBER = 7;
      private boolean hasMeterType;
      private java.lang.String meterType_ = "";
      public boolean hasMeterType() { return hasMeterType; }
      public java.lang.String getMeterType() { return meterType_; }
      
      // optional int32 pageSize = 8;
      public static final int PAGESIZE_FIELD_NUMBER = 8;
      private boolean hasPageSize;
      private int pageSize_ = 0;
      public boolean hasPageSize() { return hasPageSize; }
      public int getPageSize() { return pageSize_; }
      
      // optional string sampleRate = 9;
      public static final int SAMPLERATE_FIELD_NUMBER = 9;
      private boolean hasSampleRate;
      private java.lang.String sampleRate_ = "";
      public boolean hasSampleRate() { return hasSampleRate; }
      public java.lang.String getSampleRate() { return sampleRate_; }
      
      // optional string settingName = 10;
      public static final int SETTINGNAME_FIELD_NUMBER = 10;
      private boolean hasSettingName;
      private java.lang.String settingName_ = "";
      public boolean hasSettingName() { return hasSettingName; }
      public java.lang.String getSettingName() { return settingName_; }
      
      // optional string startTime = 11;
      public static final int STARTTIME_FIELD_NUMBER = 11;
      private boolean hasStartTime;
      private java.lang.String startTime_ = "";
      public boolean hasStartTime() { return hasStartTime; }
      public java.lang.String getStartTime() { return startTime_; }
      
      // optional int32 totalNum = 12;
      public static final int TOTALNUM_FIELD_NUMBER = 12;
      private boolean hasTotalNum;
      private int totalNum_ = 0;
      public boolean hasTotalNum() { return hasTotalNum; }
      public int getTotalNum() { return totalNum_; }
      
      // optional string userName = 13;
      public static final int USERNAME_FIELD_NUMBER = 13;
      private boolean hasUserName;
      private java.lang.String userName_ = "";
      public boolean hasUserName() { return hasUserName; }
      public java.lang.String getUserName() { return userName_; }
      
      /**
       * Nothing to set up: this message has only scalar and string fields.
       */
      private void initFields() {
      }
      public final boolean isInitialized() {
        return true;
      }
      
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Caches the size first, as MultiMeterData.writeTo does.
        getSerializedSize();
        // Fields are written in field-number order: the ints as varints, the strings with a length
        // prefix.
        if (hasGroupNum()) {
          output.writeInt32(1, getGroupNum());
        }
        if (hasAlarmData()) {
          output.writeString(2, getAlarmData());
        }
        if (hasCurrentPage()) {
          output.writeInt32(3, getCurrentPage());
        }
        if (hasDataLength()) {
          output.writeInt32(4, getDataLength());
        }
        if (hasEndTime()) {
          output.writeString(5, getEndTime());
        }
        if (hasMeterID()) {
          output.writeString(6, getMeterID());
        }
        if (hasMeterType()) {
          output.writeString(7, getMeterType());
        }
        if (hasPageSize()) {
          output.writeInt32(8, getPageSize());
        }
        if (hasSampleRate()) {
          output.writeString(9, getSampleRate());
        }
        if (hasSettingName()) {
          output.writeString(10, getSettingName());
        }
        if (hasStartTime()) {
          output.writeString(11, getStartTime());
        }
        if (hasTotalNum()) {
          output.writeInt32(12, getTotalNum());
        }
        if (hasUserName()) {
          output.writeString(13, getUserName());
        }
        getUnknownFields().writeTo(output);
      }
      
      /**
       * Size memo, -1 until the first call, and valid from then on because the built message
       * cannot change.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        size = 0;
        // An int field costs one tag byte plus a varint. pageSize 100 takes 1 + 1 = 2 bytes, and
        // pageSize 300 takes 1 + 2 = 3.
        if (hasGroupNum()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, getGroupNum());
        }
        if (hasAlarmData()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getAlarmData());
        }
        if (hasCurrentPage()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(3, getCurrentPage());
        }
        if (hasDataLength()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(4, getDataLength());
        }
        if (hasEndTime()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(5, getEndTime());
        }
        if (hasMeterID()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(6, getMeterID());
        }
        if (hasMeterType()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(7, getMeterType());
        }
        if (hasPageSize()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(8, getPageSize());
        }
        if (hasSampleRate()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(9, getSampleRate());
        }
        if (hasSettingName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(10, getSettingName());
        }
        if (hasStartTime()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(11, getStartTime());
        }
        if (hasTotalNum()) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(12, getTotalNum());
        }
        // userName is field 13. Its tag, 106, still fits in one byte, since tags below 128 take a
        // single varint byte.
        if (hasUserName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(13, getUserName());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      /**
       * Same parse path as MultiMeterData: a fresh Builder, the merge, then buildParsed.
       */
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog parseFrom(com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      /**
       * Returns null only when the stream ends before a length prefix; a truncated body throws
       * instead.
       */
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog parseDelimitedFrom(java.io.InputStream input,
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
      /**
       * Copies the set fields of prototype into a new Builder; prototype itself is not changed.
       */
      public static Builder newBuilder(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * The same one-shot Builder as for MultiMeterData: build hands result out and leaves this
       * Builder unusable.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> {
        private com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog result;
        
        // Construct using com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.newBuilder()
        private Builder() {}
        
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog();
          return builder;
        }
        
        protected com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog internalGetResult() {
          return result;
        }
        
        /**
         * Replaces result with a new instance; throws once the Builder has been built.
         */
        public Builder clear() {
          if (result == null) {
            throw new IllegalStateException(
              "Cannot call clear() after build().");
          }
          result = new com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog();
          return this;
        }
        
        /**
         * Copy made through mergeFrom, so only the set fields and the unknown fields carry over.
         */
        public Builder clone() {
          return create().mergeFrom(result);
        }
        
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.getDescriptor();
        }
        
        public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog getDefaultInstanceForType() {
          return com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.getDefaultInstance();
        }
        
        public boolean isInitialized() {
          return result.isInitialized();
        }
        /**
         * Never throws for missing fields here. It fails only after an earlier build, through
         * buildPartial.
         */
        public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog build() {
          if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return buildPartial();
        }
        
        private com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          if (!isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        
        /**
         * Hands out result, then nulls the field so later setters cannot reach the built message.
         */
        public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog buildPartial() {
          if (result == null) {
            throw new IllegalStateException(
              "build() has already been called on this Builder.");
          }
          com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog returnMe = result;
          result = null;
          return returnMe;
        }
        
        /**
         * Other message types are merged field by field through descriptors by the base class.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog) {
            return mergeFrom((com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Copies only the fields set in other. The default instance is skipped by identity,
         * without reading any field.
         */
        public Builder mergeFrom(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog other) {
          if (other == com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.getDefaultInstance()) return this;
          if (other.hasGroupNum()) {
            setGroupNum(other.getGroupNum());
          }
          if (other.hasAlarmData()) {
            setAlarmData(other.getAlarmData());
          }
          if (other.hasCurrentPage()) {
            setCurrentPage(other.getCurrentPage());
          }
          if (other.hasDataLength()) {
            setDataLength(other.getDataLength());
          }
          if (other.hasEndTime()) {
            setEndTime(other.getEndTime());
          }
          if (other.hasMeterID()) {
            setMeterID(other.getMeterID());
          }
          if (other.hasMeterType()) {
            setMeterType(other.getMeterType());
          }
          if (other.hasPageSize()) {
            setPageSize(other.getPageSize());
          }
          if (other.hasSampleRate()) {
            setSampleRate(other.getSampleRate());
          }
          if (other.hasSettingName()) {
            setSettingName(other.getSettingName());
          }
          if (other.hasStartTime()) {
            setStartTime(other.getStartTime());
          }
          if (other.hasTotalNum()) {
            setTotalNum(other.getTotalNum());
          }
          if (other.hasUserName()) {
            setUserName(other.getUserName());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Unknown fields already held are kept, and new ones are added after them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(
              this.getUnknownFields());
          // Same reading loop as in MultiMeterData, with this message's own tag list.
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                this.setUnknownFields(unknownFields.build());
                return this;
              // Unlisted tags are kept as unknown fields, and writeTo writes them back.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  return this;
                }
                break;
              }
              // The varint tags here are 8, 24, 32, 64 and 96, for fields 1, 3, 4, 8 and 12. For
              // example, currentPage is field 3, so its tag is 3 × 8 + 0 = 24.
              case 8: {
                setGroupNum(input.readInt32());
                break;
              }
              // String tags carry wire type 2. alarmData, field 2, is 2 × 8 + 2 = 18; the last is
              // userName, field 13, at 106.
              case 18: {
                setAlarmData(input.readString());
                break;
              }
              case 24: {
                setCurrentPage(input.readInt32());
                break;
              }
              case 32: {
                setDataLength(input.readInt32());
                break;
              }
              case 42: {
                setEndTime(input.readString());
                break;
              }
              case 50: {
                setMeterID(input.readString());
                break;
              }
              case 58: {
                setMeterType(input.readString());
                break;
              }
              // pageSize is field 8 read as a varint, hence 64 here. In MultiMeterData, field 8 is
              // a string at 66.
              case 64: {
                setPageSize(input.readInt32());
                break;
              }
              case 74: {
                setSampleRate(input.readString());
                break;
              }
              case 82: {
                setSettingName(input.readString());
                break;
              }
              case 90: {
                setStartTime(input.readString());
                break;
              }
              case 96: {
                setTotalNum(input.readInt32());
                break;
              }
              case 106: {
                setUserName(input.readString());
                break;
              }
            }
          }
        }
        
        
        // optional int32 groupNum = 1;
        public boolean hasGroupNum() {
          return result.hasGroupNum();
        }
        public int getGroupNum() {
          return result.getGroupNum();
        }
        /**
         * Sets the flag and the value together. There is no range check, so any int, negative ones
         * included, is stored.
         */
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
        
        // optional string alarmData = 2;
        public boolean hasAlarmData() {
          return result.hasAlarmData();
        }
        public java.lang.String getAlarmData() {
          return result.getAlarmData();
        }
        /**
         * Refuses null, like every string setter here.
         */
        public Builder setAlarmData(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasAlarmData = true;
          result.alarmData_ = value;
          return this;
        }
        public Builder clearAlarmData() {
          result.hasAlarmData = false;
          result.alarmData_ = getDefaultInstance().getAlarmData();
          return this;
        }
        
        // optional int32 currentPage = 3;
        public boolean hasCurrentPage() {
          return result.hasCurrentPage();
        }
        public int getCurrentPage() {
          return result.getCurrentPage();
        }
        /**
         * currentPage is stored as given; nothing here checks it against pageSize or totalNum.
         */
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
        
        // optional int32 dataLength = 4;
        public boolean hasDataLength() {
          return result.hasDataLength();
        }
        public int getDataLength() {
          return result.getDataLength();
        }
        /**
         * dataLength is stored as given, negative values included.
         */
        public Builder setDataLength(int value) {
          result.hasDataLength = true;
          result.dataLength_ = value;
          return this;
        }
        public Builder clearDataLength() {
          result.hasDataLength = false;
          result.dataLength_ = 0;
          return this;
        }
        
        // optional string endTime = 5;
        public boolean hasEndTime() {
          return result.hasEndTime();
        }
        public java.lang.String getEndTime() {
          return result.getEndTime();
        }
        public Builder setEndTime(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasEndTime = true;
          result.endTime_ = value;
          return this;
        }
        public Builder clearEndTime() {
          result.hasEndTime = false;
          result.endTime_ = getDefaultInstance().getEndTime();
          return this;
        }
        
        // optional string meterID = 6;
        public boolean hasMeterID() {
          return result.hasMeterID();
        }
        public java.lang.String getMeterID() {
          return result.getMeterID();
        }
        /**
         * meterID is field 6 here but field 2 in MultiMeterData, so the same name has a different
         * tag in each message.
         */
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
        
        // optional string meterType = 7;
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
        
        // optional int32 pageSize = 8;
        public boolean hasPageSize() {
          return result.hasPageSize();
        }
        public int getPageSize() {
          return result.getPageSize();
        }
        /**
         * A pageSize of 0 is stored and written like any other set value.
         */
        public Builder setPageSize(int value) {
          result.hasPageSize = true;
          result.pageSize_ = value;
          return this;
        }
        public Builder clearPageSize() {
          result.hasPageSize = false;
          result.pageSize_ = 0;
          return this;
        }
        
        // optional string sampleRate = 9;
        public boolean hasSampleRate() {
          return result.hasSampleRate();
        }
        public java.lang.String getSampleRate() {
          return result.getSampleRate();
        }
        /**
         * sampleRate is kept as text; its form is not checked.
         */
        public Builder setSampleRate(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasSampleRate = true;
          result.sampleRate_ = value;
          return this;
        }
        public Builder clearSampleRate() {
          result.hasSampleRate = false;
          result.sampleRate_ = getDefaultInstance().getSampleRate();
          return this;
        }
        
        // optional string settingName = 10;
        public boolean hasSettingName() {
          return result.hasSettingName();
        }
        public java.lang.String getSettingName() {
          return result.getSettingName();
        }
        public Builder setSettingName(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasSettingName = true;
          result.settingName_ = value;
          return this;
        }
        public Builder clearSettingName() {
          result.hasSettingName = false;
          result.settingName_ = getDefaultInstance().getSettingName();
          return this;
        }
        
        // optional string startTime = 11;
        public boolean hasStartTime() {
          return result.hasStartTime();
        }
        public java.lang.String getStartTime() {
          return result.getStartTime();
        }
        /**
         * startTime and endTime are separate strings; nothing here checks their order.
         */
        public Builder setStartTime(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasStartTime = true;
          result.startTime_ = value;
          return this;
        }
        public Builder clearStartTime() {
          result.hasStartTime = false;
          result.startTime_ = getDefaultInstance().getStartTime();
          return this;
        }
        
        // optional int32 totalNum = 12;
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
        
        // optional string userName = 13;
        public boolean hasUserName() {
          return result.hasUserName();
        }
        public java.lang.String getUserName() {
          return result.getUserName();
        }
        /**
         * The last field of the log; it follows the same null rule as the other string setters.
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
      }
      
      static {
        // Same start-up order as for MultiMeterData: initFields waits until internalForceInit has
        // run.
        defaultInstance = new MultiMeterDataLog(true);
        MultiMeterManager.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required string msgHead = 1;
    public static final int MSGHEAD_FIELD_NUMBER = 1;
    /**
     * msgHead is the only required field in this file. Quote.isInitialized depends on it, and so
     * does every Portfolio that holds a Quote.
     */
    private boolean hasMsgHead;
    private java.lang.String msgHead_ = "";
    public boolean hasMsgHead() { return hasMsgHead; }
    public java.lang.String getMsgHead() { return msgHead_; }
    
    // optional .Datas.Quote.MultiMeterData multiMeterData = 2;
    public static final int MULTIMETERDATA_FIELD_NUMBER = 2;
    /**
     * Even when the flag is false, this holds the MultiMeterData default instance once initFields
     * has run, never null.
     */
    private boolean hasMultiMeterData;
    private com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData multiMeterData_;
    public boolean hasMultiMeterData() { return hasMultiMeterData; }
    public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData getMultiMeterData() { return multiMeterData_; }
    
    // optional .Datas.Quote.MultiMeterDataLog multiMeterDataLog = 3;
    public static final int MULTIMETERDATALOG_FIELD_NUMBER = 3;
    /**
     * Same rule as multiMeterData: a false flag means the default instance is held.
     */
    private boolean hasMultiMeterDataLog;
    private com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog multiMeterDataLog_;
    public boolean hasMultiMeterDataLog() { return hasMultiMeterDataLog; }
    public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog getMultiMeterDataLog() { return multiMeterDataLog_; }
    
    // optional int32 returnParams = 4;
    public static final int RETURNPARAMS_FIELD_NUMBER = 4;
    /**
     * A plain optional int; 0 is both its default and a value that can be sent.
     */
    private boolean hasReturnParams;
    private int returnParams_ = 0;
    public boolean hasReturnParams() { return hasReturnParams; }
    public int getReturnParams() { return returnParams_; }
    
    /**
     * Points both nested fields at their default instances, so the getters never return null, even
     * for a Quote that carries neither.
     */
    private void initFields() {
      multiMeterData_ = com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.getDefaultInstance();
      multiMeterDataLog_ = com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.getDefaultInstance();
    }
    /**
     * A Quote without msgHead fails this check: build throws UninitializedMessageException and
     * parsing throws InvalidProtocolBufferException. The nested messages are not checked, as they
     * have no required fields.
     */
    public final boolean isInitialized() {
      if (!hasMsgHead) return false;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches this message's size. writeMessage then asks each nested message for its own size to
      // write its length prefix.
      getSerializedSize();
      if (hasMsgHead()) {
        output.writeString(1, getMsgHead());
      }
      // A nested message goes out as tag 18 (or 26), then its length, then its own fields, so its
      // size must be known before its bytes are written.
      if (hasMultiMeterData()) {
        output.writeMessage(2, getMultiMeterData());
      }
      if (hasMultiMeterDataLog()) {
        output.writeMessage(3, getMultiMeterDataLog());
      }
      if (hasReturnParams()) {
        output.writeInt32(4, getReturnParams());
      }
      // Unknown fields follow the known ones, as in the nested types.
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasMsgHead()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getMsgHead());
      }
      // computeMessageSize adds the tag, a length varint and the nested size: a 20-byte
      // MultiMeterData costs 1 + 1 + 20 = 22 here.
      if (hasMultiMeterData()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getMultiMeterData());
      }
      if (hasMultiMeterDataLog()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getMultiMeterDataLog());
      }
      if (hasReturnParams()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, getReturnParams());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parsing fails with InvalidProtocolBufferException when the input lacks msgHead, since
     * buildParsed checks isInitialized.
     */
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote parseFrom(com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote parseFrom(byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote parseFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote parseFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Length-prefixed read. Returns null when the stream has ended before the next Quote, and
     * throws when a Quote is read without msgHead.
     */
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Quote parseDelimitedFrom(java.io.InputStream input,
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
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder for Quote: the scalar fields are set, while the nested messages can be set whole or
     * merged into what is already held.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.norribex.protocolBuf.Datas.MultiMeterManager.Quote result;
      
      // Construct using com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.newBuilder()
      private Builder() {}
      
      /**
       * Pairs a new Builder with a new Quote whose nested fields already point at their default
       * instances.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.norribex.protocolBuf.Datas.MultiMeterManager.Quote();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.MultiMeterManager.Quote internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.MultiMeterManager.Quote();
        return this;
      }
      
      /**
       * The copy holds the same nested message objects, which cannot change once built.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws UninitializedMessageException when msgHead has not been set, and
       * IllegalStateException when this Builder was already built.
       */
      public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Parse-time form of build: a missing msgHead is reported as InvalidProtocolBufferException.
       */
      private com.norribex.protocolBuf.Datas.MultiMeterManager.Quote buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands out result even without msgHead; use build when the required field must be enforced.
       */
      public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.norribex.protocolBuf.Datas.MultiMeterManager.Quote returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * Another Quote takes the typed path; other message types are merged through descriptors by
       * the base class.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.MultiMeterManager.Quote) {
          return mergeFrom((com.norribex.protocolBuf.Datas.MultiMeterManager.Quote)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Scalars are copied and overwrite. Nested messages are merged field by field through
       * mergeMultiMeterData and mergeMultiMeterDataLog, so fields set only on this side survive.
       */
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote other) {
        if (other == com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.getDefaultInstance()) return this;
        if (other.hasMsgHead()) {
          setMsgHead(other.getMsgHead());
        }
        if (other.hasMultiMeterData()) {
          mergeMultiMeterData(other.getMultiMeterData());
        }
        if (other.hasMultiMeterDataLog()) {
          mergeMultiMeterDataLog(other.getMultiMeterDataLog());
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
        // Reading loop for Quote: tag 10 is msgHead (field 1, string), 18 and 26 are the nested
        // messages (fields 2 and 3, length-delimited), and 32 is returnParams (field 4, varint).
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
            case 10: {
              setMsgHead(input.readString());
              break;
            }
            case 18: {
              // The nested bytes are read into a sub-builder that first copies any MultiMeterData
              // already held. A second occurrence of field 2 is therefore merged into the first
              // rather than replacing it: a first one with unit V and a second with time T give
              // both.
              com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.Builder subBuilder = com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.newBuilder();
              if (hasMultiMeterData()) {
                subBuilder.mergeFrom(getMultiMeterData());
              }
              // readMessage limits the stream to the length prefix, so the sub-builder's loop
              // stops at tag 0 at the end of the nested bytes.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial stores the nested message without a required-field check;
              // MultiMeterData has none to check anyway.
              setMultiMeterData(subBuilder.buildPartial());
              break;
            }
            case 26: {
              // The same merge-on-repeat handling, for the log header in field 3.
              com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.Builder subBuilder = com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.newBuilder();
              if (hasMultiMeterDataLog()) {
                subBuilder.mergeFrom(getMultiMeterDataLog());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMultiMeterDataLog(subBuilder.buildPartial());
              break;
            }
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
      /**
       * Reads through result, so it fails once the Builder has been built.
       */
      public java.lang.String getMsgHead() {
        return result.getMsgHead();
      }
      /**
       * Setting msgHead is what lets build succeed; null is refused.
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
      
      // optional .Datas.Quote.MultiMeterData multiMeterData = 2;
      public boolean hasMultiMeterData() {
        return result.hasMultiMeterData();
      }
      public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData getMultiMeterData() {
        return result.getMultiMeterData();
      }
      /**
       * Replaces any nested message already held; use mergeMultiMeterData to combine them instead.
       */
      public Builder setMultiMeterData(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasMultiMeterData = true;
        result.multiMeterData_ = value;
        return this;
      }
      /**
       * Calls build on the given Builder, which leaves that Builder spent and unusable afterwards.
       */
      public Builder setMultiMeterData(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.Builder builderForValue) {
        result.hasMultiMeterData = true;
        result.multiMeterData_ = builderForValue.build();
        return this;
      }
      /**
       * If a non-default message is already held, a copy of it is merged with value, and value's
       * set fields win. Otherwise value is stored as it is. The flag is set in both cases, even
       * when value is the default instance.
       */
      public Builder mergeMultiMeterData(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData value) {
        if (result.hasMultiMeterData() &&
            result.multiMeterData_ != com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.getDefaultInstance()) {
          result.multiMeterData_ =
            com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.newBuilder(result.multiMeterData_).mergeFrom(value).buildPartial();
        } else {
          result.multiMeterData_ = value;
        }
        result.hasMultiMeterData = true;
        return this;
      }
      /**
       * Back to the default instance with the flag cleared, so writeTo leaves field 2 out.
       */
      public Builder clearMultiMeterData() {
        result.hasMultiMeterData = false;
        result.multiMeterData_ = com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.getDefaultInstance();
        return this;
      }
      
      // optional .Datas.Quote.MultiMeterDataLog multiMeterDataLog = 3;
      public boolean hasMultiMeterDataLog() {
        return result.hasMultiMeterDataLog();
      }
      public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog getMultiMeterDataLog() {
        return result.getMultiMeterDataLog();
      }
      public Builder setMultiMeterDataLog(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasMultiMeterDataLog = true;
        result.multiMeterDataLog_ = value;
        return this;
      }
      public Builder setMultiMeterDataLog(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.Builder builderForValue) {
        result.hasMultiMeterDataLog = true;
        result.multiMeterDataLog_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge rule as mergeMultiMeterData, applied to the log header.
       */
      public Builder mergeMultiMeterDataLog(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog value) {
        if (result.hasMultiMeterDataLog() &&
            result.multiMeterDataLog_ != com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.getDefaultInstance()) {
          result.multiMeterDataLog_ =
            com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.newBuilder(result.multiMeterDataLog_).mergeFrom(value).buildPartial();
        } else {
          result.multiMeterDataLog_ = value;
        }
        result.hasMultiMeterDataLog = true;
        return this;
      }
      public Builder clearMultiMeterDataLog() {
        result.hasMultiMeterDataLog = false;
        result.multiMeterDataLog_ = com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.getDefaultInstance();
        return this;
      }
      
      // optional int32 returnParams = 4;
      public boolean hasReturnParams() {
        return result.hasReturnParams();
      }
      public int getReturnParams() {
        return result.getReturnParams();
      }
      /**
       * Any int is stored, and the flag makes even 0 go on the wire.
       */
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
      // Default Quote: created without initFields, which runs only after internalForceInit. Its
      // nested fields then hold the nested default instances.
      defaultInstance = new Quote(true);
      MultiMeterManager.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * A list of Quotes under field 1. The list is the shared empty list until a Builder adds to it,
   * and it is unmodifiable once built.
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
      return MultiMeterManager.internal_static_Datas_Portfolio_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MultiMeterManager.internal_static_Datas_Portfolio_fieldAccessorTable;
    }
    
    // repeated .Datas.Quote quote = 1;
    public static final int QUOTE_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list. The Builder methods swap in an ArrayList on the first add,
     * because the empty list cannot take elements.
     */
    private java.util.List<com.norribex.protocolBuf.Datas.MultiMeterManager.Quote> quote_ =
      java.util.Collections.emptyList();
    /**
     * Returns the list itself, which is unmodifiable on a built Portfolio, so callers cannot
     * change it.
     */
    public java.util.List<com.norribex.protocolBuf.Datas.MultiMeterManager.Quote> getQuoteList() {
      return quote_;
    }
    public int getQuoteCount() { return quote_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getQuoteCount() - 1.
     */
    public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote getQuote(int index) {
      return quote_.get(index);
    }
    
    private void initFields() {
    }
    /**
     * Valid only if every Quote in the list has msgHead. One Quote without it makes build and
     * parsing of the whole Portfolio fail. An empty list passes.
     */
    public final boolean isInitialized() {
      for (com.norribex.protocolBuf.Datas.MultiMeterManager.Quote element : getQuoteList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Each Quote is written as its own field-1 entry in list order, and a reader appends them
      // back in that same order.
      for (com.norribex.protocolBuf.Datas.MultiMeterManager.Quote element : getQuoteList()) {
        output.writeMessage(1, element);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // The size is the sum of each Quote's tag, length prefix and body, plus the unknown fields.
      for (com.norribex.protocolBuf.Datas.MultiMeterManager.Quote element : getQuoteList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, element);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio parseFrom(com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio parseFrom(byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio parseFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio parseFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Length-prefixed read of a whole Portfolio. Returns null at the end of the stream, and throws
     * if any Quote lacks msgHead.
     */
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio parseDelimitedFrom(java.io.InputStream input,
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
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder for Portfolio. Its list becomes the built message's list, so buildPartial wraps it
     * before handing it out.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio result;
      
      // Construct using com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio internalGetResult() {
        return result;
      }
      
      /**
       * Drops every Quote by starting over with a new instance.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio();
        return this;
      }
      
      /**
       * The copy appends the Quotes into a new ArrayList, so the two Builders' lists are separate.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Identity test against the shared empty list. Only an ArrayList filled by this Builder is
        // wrapped, making the built message's list unmodifiable; the empty list is immutable
        // already.
        if (result.quote_ != java.util.Collections.EMPTY_LIST) {
          result.quote_ =
            java.util.Collections.unmodifiableList(result.quote_);
        }
        com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio) {
          return mergeFrom((com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio other) {
        if (other == com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio.getDefaultInstance()) return this;
        // Appends other's Quotes, in order, after those already held: 2 held and 3 in other give
        // 5. The shared empty list is first replaced by an ArrayList, since it cannot take
        // elements.
        if (!other.quote_.isEmpty()) {
          if (result.quote_.isEmpty()) {
            result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.MultiMeterManager.Quote>();
          }
          result.quote_.addAll(other.quote_);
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
        // Only tag 10, field 1 as a length-delimited message, is known. Every occurrence adds one
        // Quote to the end of the list.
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
            case 10: {
              com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.Builder subBuilder = com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial lets a Quote without msgHead into the list; the check happens when
              // the Portfolio itself is built or parsed.
              addQuote(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // repeated .Datas.Quote quote = 1;
      public java.util.List<com.norribex.protocolBuf.Datas.MultiMeterManager.Quote> getQuoteList() {
        // Read-only view of the Builder's list; change the list only through the methods below.
        return java.util.Collections.unmodifiableList(result.quote_);
      }
      public int getQuoteCount() {
        return result.getQuoteCount();
      }
      public com.norribex.protocolBuf.Datas.MultiMeterManager.Quote getQuote(int index) {
        return result.getQuote(index);
      }
      /**
       * Replaces an existing element: index must name one already in the list, and null is
       * refused.
       */
      public Builder setQuote(int index, com.norribex.protocolBuf.Datas.MultiMeterManager.Quote value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.quote_.set(index, value);
        return this;
      }
      /**
       * Calls build on the given Quote Builder, so it throws if that Quote lacks msgHead, and the
       * Builder is spent afterwards.
       */
      public Builder setQuote(int index, com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.Builder builderForValue) {
        result.quote_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Null is refused. An empty list is first swapped for a new ArrayList, since the shared
       * empty list cannot grow.
       */
      public Builder addQuote(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote value) {
        if (value == null) {
          throw new NullPointerException();
        }
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.MultiMeterManager.Quote>();
        }
        result.quote_.add(value);
        return this;
      }
      /**
       * Like addQuote above, but it builds the Quote first, so a missing msgHead throws here
       * rather than when the Portfolio is built.
       */
      public Builder addQuote(com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.Builder builderForValue) {
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.MultiMeterManager.Quote>();
        }
        result.quote_.add(builderForValue.build());
        return this;
      }
      /**
       * Adds every Quote in values to the end of the list, through the library's addAll helper.
       */
      public Builder addAllQuote(
          java.lang.Iterable<? extends com.norribex.protocolBuf.Datas.MultiMeterManager.Quote> values) {
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.MultiMeterManager.Quote>();
        }
        super.addAll(values, result.quote_);
        return this;
      }
      /**
       * Back to the shared empty list, dropping every Quote held.
       */
      public Builder clearQuote() {
        result.quote_ = java.util.Collections.emptyList();
        return this;
      }
    }
    
    static {
      // Default Portfolio with the shared empty list, set up after internalForceInit like the
      // other default instances.
      defaultInstance = new Portfolio(true);
      MultiMeterManager.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptors and accessor tables of the four message classes, null until the assigner in the
   * static block below sets them.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_MultiMeterData_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_MultiMeterData_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_MultiMeterDataLog_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_MultiMeterDataLog_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Portfolio_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Portfolio_fieldAccessorTable;
  
  /**
   * Descriptor of the whole file, also set by the assigner.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the message types, split into string pieces. It must describe the
    // same field names, numbers and nesting as the classes above, because the assigner and the
    // accessor tables look fields up by position and by name.
    java.lang.String[] descriptorData = {
      "\n\027MultiMeterManager.proto\022\005Dat" +
      "as\"\300\004\n\005Quote\022\017\n\007msg" +
      "Head\030\001 \002(\t\0223\n\016multiMete" +
      "rData\030\002 \001(\0132\033.Datas.Quote" +
      ".MultiMeterData\0229\n\021multiMeterData" +
      "Log\030\003 \001(\0132\036.Datas.Quote.M" +
      "ultiMeterDataLog\022\024\n\014returnPara" +
      "ms\030\004 \001(\005\032\224\001\n\016Mu" +
      "ltiMeterData\022\020\n\010groupNum\030\001" +
      " \001(\005\022\017\n\007meterID\030\002 " +
      "\001(\t\022\021\n\tdataValue\030\003 \001" +
      "(\t\022\013\n\003fun\030\004 \001(\t\022" +
      "\020\n\010userName\030\005 \001(\t\022\014" +
      "\n\004time\030\006 \001(\t\022\014\n\004" +
      "unit\030\007 \001(\t\022\021\n\tmeterTyp" +
      "e\030\010 \001(\t\032\210\002\n\021Multi" +
      "MeterDataLog\022\020\n\010groupNum\030\001" +
      " \001(\005\022\021\n\talarmData\030\002 " +
      "\001(\t\022\023\n\013currentPage\030\003" +
      " \001(\005\022\022\n\ndataLength\030\004" +
      " \001(\005\022\017\n\007endTime\030\005 " +
      "\001(\t\022\017\n\007meterID\030\006 \001" +
      "(\t\022\021\n\tmeterType\030\007 \001(\t" +
      "\022\020\n\010pageSize\030\010 \001(\005" +
      "\022\022\n\nsampleRate\030\t \001(\t\022" +
      "\023\n\013settingName\030\n \001(\t\022\021" +
      "\n\tstartTime\030\013 \001(\t\022\020\n\010" +
      "totalNum\030\014 \001(\005\022\020\n\010" +
      "userName\030\r \001(\t\"(\n\tPortfolio\022" +
      "\033\n\005quote\030\001 \003(\0132\014.D" +
      "atas.QuoteB3\n\036com.norribex.protocolB" +
      "uf.DatasB\021MultiMeterManager"
    };
    // Called once the file descriptor is built. It stores the descriptor and takes Quote as
    // message type 0 and Portfolio as type 1, and MultiMeterData and MultiMeterDataLog as Quote's
    // nested types 0 and 1. Reordering the types in the description would break these lookups.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_Datas_Quote_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Each name is a field's camel-case form. The table finds getMsgHead, hasMsgHead,
          // setMsgHead and the like by that name, so the names must match the accessors.
          internal_static_Datas_Quote_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_descriptor,
              new java.lang.String[] { "MsgHead", "MultiMeterData", "MultiMeterDataLog", "ReturnParams",  },
              com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.class,
              com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.Builder.class);
          internal_static_Datas_Quote_MultiMeterData_descriptor =
            internal_static_Datas_Quote_descriptor.getNestedTypes().get(0);
          internal_static_Datas_Quote_MultiMeterData_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_MultiMeterData_descriptor,
              new java.lang.String[] { "GroupNum", "MeterID", "DataValue", "Fun", "UserName", "Time", "Unit", "MeterType",  },
              com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.class,
              com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterData.Builder.class);
          internal_static_Datas_Quote_MultiMeterDataLog_descriptor =
            internal_static_Datas_Quote_descriptor.getNestedTypes().get(1);
          internal_static_Datas_Quote_MultiMeterDataLog_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_MultiMeterDataLog_descriptor,
              new java.lang.String[] { "GroupNum", "AlarmData", "CurrentPage", "DataLength", "EndTime", "MeterID", "MeterType", "PageSize", "SampleRate", "SettingName", "StartTime", "TotalNum", "UserName",  },
              com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.class,
              com.norribex.protocolBuf.Datas.MultiMeterManager.Quote.MultiMeterDataLog.Builder.class);
          internal_static_Datas_Portfolio_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_Datas_Portfolio_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Portfolio_descriptor,
              new java.lang.String[] { "Quote",  },
              com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio.class,
              com.norribex.protocolBuf.Datas.MultiMeterManager.Portfolio.Builder.class);
          // No extension registry is needed, since no extensions are declared.
          return null;
        }
      };
    // Builds the descriptor with no dependencies, then calls the assigner.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * Does nothing itself. Calling it makes the JVM initialise MultiMeterManager, so the static
   * block above has run before a message class's default instance calls initFields.
   */
  public static void internalForceInit() {}
}
