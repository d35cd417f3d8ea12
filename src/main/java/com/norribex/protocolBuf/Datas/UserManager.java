// Generated from UserManager.proto in the form of protoc 2.3.0 output, for protobuf-java 2.3.0.

package com.norribex.protocolBuf.Datas;

/**
 * Holds two message types and the static descriptor state they share. Quote has one required
 * string, four optional nested message types and an int64. Portfolio holds a repeated list of
 * Quote. Every message class reads its descriptor and accessor table from the private static
 * fields near the end, which the static initializer at the bottom fills in.
 */
public final class UserManager {
  /**
   * The class is only a namespace for nested types and static members, so a private constructor
   * blocks instances.
   */
  private UserManager() {}
  /**
   * Leaves the given registry exactly as it was; the body adds nothing to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Holds one record made of the required msgHead, up to four nested messages and returnParams.
   * Each field has a presence flag next to its value, so writeTo and the merge methods can tell an
   * unset field from one set to its default. A built Quote is not changed after build. All changes
   * go through Quote.Builder, which owns one mutable instance until build hands it out.
   */
  public static final class Quote extends
      com.google.protobuf.GeneratedMessage {
    // Use Quote.newBuilder() to construct.
    private Quote() {
      // Every builder-made Quote passes through here, so each nested message field starts as that
      // type's shared default instance instead of null.
      initFields();
    }
    /**
     * Skips initFields so the static block can create the shared default instance before the
     * nested types' defaults are used; initFields is then called on it explicitly.
     */
    private Quote(boolean noInit) {}
    
    /**
     * Assigned exactly once in the static block at the end of Quote. The Builder's typed mergeFrom
     * compares against it by identity, so merging the default returns at once.
     */
    private static final Quote defaultInstance;
    public static Quote getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Instance form of getDefaultInstance, so code that holds only a message can still reach the
     * empty prototype of its type.
     */
    public Quote getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The descriptor sits in a static field of the outer class and is set by the assigner
      // callback when the file descriptor is built.
      return UserManager.internal_static_Datas_Quote_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Pairs this descriptor with Quote and Quote.Builder so the library's reflective field
      // access, which goes by field name, reaches the has, get and set methods declared here.
      return UserManager.internal_static_Datas_Quote_fieldAccessorTable;
    }
    
    /**
     * Holds two optional strings, userName as field 1 and password as field 2, with no required
     * fields. Any well-formed input therefore parses, and the builder can always build. Unknown
     * fields met while parsing are kept and written back out.
     */
    public static final class UserLogin extends
        com.google.protobuf.GeneratedMessage {
      // Use UserLogin.newBuilder() to construct.
      private UserLogin() {
        // There is nothing to set for this type, because both string fields get their empty
        // defaults from their declarations.
        initFields();
      }
      /**
       * Used only by the static block to make the shared default instance.
       */
      private UserLogin(boolean noInit) {}
      
      /**
       * The shared empty UserLogin that Quote.initFields and clearUserLogin store in Quote's
       * userLogin field.
       */
      private static final UserLogin defaultInstance;
      public static UserLogin getDefaultInstance() {
        return defaultInstance;
      }
      
      public UserLogin getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return UserManager.internal_static_Datas_Quote_UserLogin_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserManager.internal_static_Datas_Quote_UserLogin_fieldAccessorTable;
      }
      
      // optional string userName = 1;
      public static final int USERNAME_FIELD_NUMBER = 1;
      /**
       * The presence flag is kept apart from the value. An explicitly set empty string has the
       * flag true and is written. An unset field has it false and is skipped by writeTo and
       * getSerializedSize.
       */
      private boolean hasUserName;
      /**
       * Defaults to the empty string. Every write goes through setUserName, which rejects null, or
       * through clearUserName, so getUserName does not return null.
       */
      private java.lang.String userName_ = "";
      public boolean hasUserName() { return hasUserName; }
      public java.lang.String getUserName() { return userName_; }
      
      // optional string password = 2;
      public static final int PASSWORD_FIELD_NUMBER = 2;
      /**
       * Same flag-and-value pair as userName but for field 2. clearPassword resets both halves
       * together.
       */
      private boolean hasPassword;
      private java.lang.String password_ = "";
      public boolean hasPassword() { return hasPassword; }
      public java.lang.String getPassword() { return password_; }
      
      /**
       * An empty body is enough here, because no field of this type is a nested message that needs
       * a default instance.
       */
      private void initFields() {
      }
      /**
       * With no required fields this is a constant true, so build never throws
       * UninitializedMessageException for this type and buildParsed never turns a parse into a
       * failure.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Writes only the fields whose flags are set, in field-number order, then the unknown fields
       * kept from parsing, so unrecognized data survives a parse-and-write round trip.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // The returned size is discarded. The call only fills memoizedSerializedSize, matching the
        // Quote and Portfolio versions, where the same call also caches nested sizes for their
        // length prefixes.
        getSerializedSize();
        if (hasUserName()) {
          // A string is written as tag byte 10, then a varint length, then its UTF-8 bytes. For
          // example, "bob" as field 1 takes 1 + 1 + 3 = 5 bytes.
          output.writeString(1, getUserName());
        }
        if (hasPassword()) {
          output.writeString(2, getPassword());
        }
        // Unknown fields are written last, after the known ones, whatever order they held in the
        // original input.
        getUnknownFields().writeTo(output);
      }
      
      /**
       * The value -1 marks "not yet computed"; a real size is zero or more, so the sentinel cannot
       * collide. The cache is never reset, which holds because a built message is not changed
       * afterward.
       */
      private int memoizedSerializedSize = -1;
      /**
       * The total is the sum of the per-field encoded sizes, and it must match byte for byte what
       * writeTo emits.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached size is returned as is, so repeated calls and the call inside writeTo cost
        // nothing after the first.
        if (size != -1) return size;
      
        // An empty message with no unknown fields totals 0 bytes, which is a valid encoding.
        size = 0;
        if (hasUserName()) {
          // Tag, length prefix and UTF-8 bytes are counted together. For example,
          // computeStringSize(1, "alice") = 1 tag byte + 1 length byte + 5 = 7.
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getUserName());
        }
        if (hasPassword()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getPassword());
        }
        // Unknown fields must be counted here because writeTo emits them too; leaving them out
        // would make length prefixes in an enclosing message too short.
        size += getUnknownFields().getSerializedSize();
        // The cache is stored only after the sum is complete, so a partial total is never
        // returned.
        memoizedSerializedSize = size;
        return size;
      }
      
      /**
       * Every parseFrom overload makes a fresh builder, merges the whole input and finishes with
       * buildParsed. A missing required field therefore surfaces as
       * InvalidProtocolBufferException, the exception these methods declare.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      /**
       * The registry is handed to the merge loop, where parseUnknownField may consult it for tags
       * this type does not know.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      /**
       * A byte-array input is wrapped and parsed just like a ByteString. Trailing bytes that form
       * further tags are read as more fields of the same message.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      /**
       * Reads until the stream ends, so a stream carrying several messages must use
       * parseDelimitedFrom instead, or all of them would merge into one.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      /**
       * Takes a CodedInputStream the caller already holds. The merge stops at a zero tag, that is,
       * at the end of input or at a limit the caller has set.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin parseFrom(com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      /**
       * Expects a varint length prefix and then exactly that many bytes, so several messages can
       * follow each other on one stream.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        // mergeDelimitedFrom returns false when the stream is already at its end before any prefix
        // is read.
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          // The null return is how a read loop learns it has consumed every message on the stream.
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin parseDelimitedFrom(java.io.InputStream input,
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
       * Each call makes a builder with its own fresh result instance, so separate builders never
       * share state.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * The builder starts from a copy of the prototype's set fields and unknown fields, made
       * through mergeFrom. A default-instance prototype is skipped there by identity, so the
       * builder stays empty.
       */
      public static Builder newBuilder(com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Lets a caller derive a changed copy. The builder writes into its own new instance, so this
       * message is left as it was.
       */
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * The builder writes straight into the fields of the single message held in result. build
       * and buildPartial hand that instance out and set result to null, so each builder yields
       * exactly one message.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> {
        /**
         * Set to null once a build method returns. clear and buildPartial check for that, while
         * the getters, setters and merges expect it to be set.
         */
        private com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin result;
        
        // Construct using com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.newBuilder()
        private Builder() {}
        
        /**
         * The private constructor leaves result unset, so this factory is the only path that pairs
         * a builder with a fresh message.
         */
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin();
          return builder;
        }
        
        /**
         * Hands the in-progress message to the base builder, which reads and replaces its unknown
         * fields through it.
         */
        protected com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin internalGetResult() {
          return result;
        }
        
        /**
         * Replacing the whole instance, rather than resetting field by field, also discards any
         * unknown fields gathered so far.
         */
        public Builder clear() {
          if (result == null) {
            throw new IllegalStateException(
              "Cannot call clear() after build().");
          }
          // A fresh message has every flag false and every value at its default, which is the same
          // state newBuilder gives.
          result = new com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin();
          return this;
        }
        
        /**
         * The copy is made by merging the current values into a new builder. Strings are shared
         * references, which is fine because String is immutable.
         */
        public Builder clone() {
          return create().mergeFrom(result);
        }
        
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.getDescriptor();
        }
        
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin getDefaultInstanceForType() {
          return com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.getDefaultInstance();
        }
        
        /**
         * Delegates to the message, which is constant true for this type.
         */
        public boolean isInitialized() {
          return result.isInitialized();
        }
        /**
         * Checking result != null first lets a second build fall through to buildPartial, which
         * then throws its IllegalStateException instead of failing inside isInitialized.
         */
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin build() {
          // For this type the check cannot fail, so build behaves like buildPartial.
          if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return buildPartial();
        }
        
        /**
         * Private and called only by the static parse methods on a builder they have just created,
         * so result is still set here.
         */
        private com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          // asInvalidProtocolBufferException turns the failure into the checked type the parse
          // methods declare.
          if (!isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        
        /**
         * Skips the required-field check and returns the builder's own instance rather than a
         * copy.
         */
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin buildPartial() {
          // A second call ends here, since the first call left result null.
          if (result == null) {
            throw new IllegalStateException(
              "build() has already been called on this Builder.");
          }
          com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin returnMe = result;
          // Nulling result stops later setter calls on this builder from reaching the message
          // already handed out.
          result = null;
          return returnMe;
        }
        
        /**
         * Another UserLogin goes to the typed overload. Any other message falls back to the base
         * class's generic merge, which works from descriptors.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin) {
            return mergeFrom((com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin)other);
          } else {
            // The base merge goes through the descriptor and the accessor table instead of the
            // typed setters.
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Only fields set in other overwrite this builder; unset ones keep their current values.
         * For example, if this builder holds userName "a" and other holds only password "p", the
         * result has userName "a" and password "p".
         */
        public Builder mergeFrom(com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin other) {
          // Identity with the shared default means nothing is set, so the method returns early and
          // skips the unknown-field merge as well.
          if (other == com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.getDefaultInstance()) return this;
          if (other.hasUserName()) {
            setUserName(other.getUserName());
          }
          if (other.hasPassword()) {
            setPassword(other.getPassword());
          }
          // Unknown fields are combined, not replaced, so data from both sides is kept.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        /**
         * Reads tag after tag, where each tag is (field number << 3) | wire type, and sends known
         * tags to setters and everything else to the unknown-field set.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Starting from the unknown fields already held makes a merge add to them rather than
          // drop them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(
              this.getUnknownFields());
          // Only one of the returns inside the switch ends the loop.
          while (true) {
            // readTag returns 0 at the end of the input or at the end of a length-limited nested
            // message.
            int tag = input.readTag();
            switch (tag) {
              // A zero tag is a normal end: the gathered unknown fields are stored and the builder
              // returned.
              case 0:
                this.setUnknownFields(unknownFields.build());
                return this;
              // Unrecognized tags are stored in the unknown set. The default case sits above the
              // known cases, but Java matches case labels whatever their order.
              default: {
                // parseUnknownField returns false on an end-group tag, which also closes this
                // message; the unknown fields are stored before returning.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  return this;
                }
                // After a field is stored, the loop reads the next tag.
                break;
              }
              // 10 = (1 << 3) | 2, which is field 1 with wire type 2, the length-delimited form
              // strings use. If field 1 appears twice, the later value wins, since setUserName
              // overwrites.
              case 10: {
                setUserName(input.readString());
                break;
              }
              // 18 = (2 << 3) | 2, which is password as a length-delimited string.
              case 18: {
                setPassword(input.readString());
                break;
              }
            }
          }
        }
        
        
        // optional string userName = 1;
        public boolean hasUserName() {
          // Each builder accessor reads from result, so it shows the values set so far in this
          // builder.
          return result.hasUserName();
        }
        public java.lang.String getUserName() {
          return result.getUserName();
        }
        /**
         * Sets the flag as well as the value, so even an empty string is written out afterward.
         */
        public Builder setUserName(java.lang.String value) {
          // Null is refused because the flag-and-value pair has no way to hold it; clearUserName
          // is the way to unset the field.
          if (value == null) { throw new NullPointerException(); }
          // Setting the flag here is what makes writeTo include field 1.
          result.hasUserName = true;
          result.userName_ = value;
          return this;
        }
        /**
         * Resets the value to the default instance's userName, the empty string, and drops the
         * flag, so writeTo skips the field.
         */
        public Builder clearUserName() {
          result.hasUserName = false;
          // Reading the default from the shared instance keeps the cleared value equal to what an
          // unset field reports.
          result.userName_ = getDefaultInstance().getUserName();
          return this;
        }
        
        // optional string password = 2;
        public boolean hasPassword() {
          return result.hasPassword();
        }
        public java.lang.String getPassword() {
          return result.getPassword();
        }
        /**
         * Same null rule and flag handling as setUserName, but for field 2.
         */
        public Builder setPassword(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasPassword = true;
          result.password_ = value;
          return this;
        }
        /**
         * Clears field 2 the same way clearUserName clears field 1.
         */
        public Builder clearPassword() {
          result.hasPassword = false;
          result.password_ = getDefaultInstance().getPassword();
          return this;
        }
      }
      
      static {
        // The noInit constructor creates the shared instance without running initFields yet.
        defaultInstance = new UserLogin(true);
        // Calling this empty static method makes the JVM initialize UserManager if it has not
        // already, so the file descriptor and accessor tables exist before the default instance is
        // used.
        UserManager.internalForceInit();
        // initFields runs last, once the outer class's setup has been triggered.
        defaultInstance.initFields();
      }
    }

    /**
     * Holds three optional strings (userName, password and email as fields 1 to 3) and an optional
     * int64, returnParams, as field 4. There are no required fields, so isInitialized is constant
     * true. The layout and the builder life cycle match UserLogin, with one more string and a
     * number added.
     */
    public static final class UserRegister extends
        com.google.protobuf.GeneratedMessage {
      // Use UserRegister.newBuilder() to construct.
      private UserRegister() {
        // Nothing needs setting, because every field's default is in its declaration.
        initFields();
      }
      /**
       * Used only by the static block that creates the shared default instance.
       */
      private UserRegister(boolean noInit) {}
      
      /**
       * The shared empty UserRegister that Quote uses for its userRegister field while it is
       * unset.
       */
      private static final UserRegister defaultInstance;
      public static UserRegister getDefaultInstance() {
        return defaultInstance;
      }
      
      public UserRegister getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // This descriptor is nested type 1 of Quote's descriptor, as the assigner sets it up.
        return UserManager.internal_static_Datas_Quote_UserRegister_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserManager.internal_static_Datas_Quote_UserRegister_fieldAccessorTable;
      }
      
      // optional string userName = 1;
      public static final int USERNAME_FIELD_NUMBER = 1;
      private boolean hasUserName;
      private java.lang.String userName_ = "";
      public boolean hasUserName() { return hasUserName; }
      public java.lang.String getUserName() { return userName_; }
      
      // optional string password = 2;
      public static final int PASSWORD_FIELD_NUMBER = 2;
      private boolean hasPassword;
      private java.lang.String password_ = "";
      public boolean hasPassword() { return hasPassword; }
      public java.lang.String getPassword() { return password_; }
      
      // optional string email = 3;
      public static final int EMAIL_FIELD_NUMBER = 3;
      /**
       * The flag and the value work as for userName: an email set to "" counts as present and is
       * written.
       */
      private boolean hasEmail;
      private java.lang.String email_ = "";
      public boolean hasEmail() { return hasEmail; }
      public java.lang.String getEmail() { return email_; }
      
      // optional int64 returnParams = 4;
      public static final int RETURNPARAMS_FIELD_NUMBER = 4;
      /**
       * For a number, only the flag tells an explicit 0 from an unset field, since both read back
       * as 0 from getReturnParams.
       */
      private boolean hasReturnParams;
      /**
       * Zero is the default that getReturnParams reports while the field is unset.
       */
      private long returnParams_ = 0L;
      public boolean hasReturnParams() { return hasReturnParams; }
      public long getReturnParams() { return returnParams_; }
      
      /**
       * An empty body is enough, because this type has no nested message fields to point at
       * defaults.
       */
      private void initFields() {
      }
      /**
       * Constant true, so buildParsed never rejects a UserRegister for missing fields.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Writes fields 1 to 4 in number order when flagged, then the unknown fields.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (hasUserName()) {
          output.writeString(1, getUserName());
        }
        if (hasPassword()) {
          output.writeString(2, getPassword());
        }
        // Email as field 3 goes out with tag byte 26.
        if (hasEmail()) {
          output.writeString(3, getEmail());
        }
        // A set returnParams of 0 is still written, as 2 bytes: a tag and a one-byte varint.
        if (hasReturnParams()) {
          // int64 goes out as a plain varint: 300 takes 2 bytes after the tag, while a negative
          // value such as -1 takes 10.
          output.writeInt64(4, getReturnParams());
        }
        getUnknownFields().writeTo(output);
      }
      
      /**
       * The same -1 sentinel cache as in UserLogin, valid because a built message does not change.
       */
      private int memoizedSerializedSize = -1;
      /**
       * The size is summed field by field in the same order writeTo uses.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        size = 0;
        if (hasUserName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getUserName());
        }
        if (hasPassword()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getPassword());
        }
        if (hasEmail()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getEmail());
        }
        // An unset returnParams adds nothing, even though its value reads as 0.
        if (hasReturnParams()) {
          // Tag and varint are counted together. For example, computeInt64Size(4, 300) = 1 + 2 =
          // 3, and computeInt64Size(4, -1) = 1 + 10 = 11.
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(4, getReturnParams());
        }
        // Unknown fields are counted so the total matches what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      /**
       * Parses through a fresh builder and buildParsed. For this type the initialization check
       * always passes.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      /**
       * Parses a byte array in full as one UserRegister.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      /**
       * Consumes the stream to its end as a single message.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister parseFrom(com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      /**
       * Reads one length-prefixed UserRegister and returns null when the stream is already
       * exhausted.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        // A new builder per call keeps each delimited message apart from those read before it.
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          // A null return, rather than an exception, signals a clean end of the stream.
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister parseDelimitedFrom(java.io.InputStream input,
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
       * Gives a builder with its own fresh UserRegister.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype's set fields into a new builder through the typed mergeFrom.
       */
      public static Builder newBuilder(com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * The copy leaves this instance as it was; edits land only on the builder's own message.
       */
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Owns one mutable UserRegister in result until a build method hands it out and nulls the
       * field.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> {
        /**
         * Null after build or buildPartial; a later setter call would then fail on the null field.
         */
        private com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister result;
        
        // Construct using com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.newBuilder()
        private Builder() {}
        
        /**
         * The only place a builder is given its initial result.
         */
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister();
          return builder;
        }
        
        protected com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister internalGetResult() {
          return result;
        }
        
        /**
         * Throws once the message has been handed out, because the builder no longer owns an
         * instance to reset.
         */
        public Builder clear() {
          if (result == null) {
            throw new IllegalStateException(
              "Cannot call clear() after build().");
          }
          result = new com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister();
          return this;
        }
        
        /**
         * Copies through mergeFrom, so only fields with their flags set, plus unknown fields,
         * carry over.
         */
        public Builder clone() {
          return create().mergeFrom(result);
        }
        
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.getDescriptor();
        }
        
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister getDefaultInstanceForType() {
          return com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.getDefaultInstance();
        }
        
        public boolean isInitialized() {
          return result.isInitialized();
        }
        /**
         * Never fails the initialization check here, so build either returns the message or, on a
         * second call, throws from buildPartial.
         */
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister build() {
          if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return buildPartial();
        }
        
        /**
         * Used only by the static parse methods, which call it right after a merge on a fresh
         * builder.
         */
        private com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          if (!isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        
        /**
         * Hands out the builder's own instance; nulling result keeps later edits off it.
         */
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister buildPartial() {
          if (result == null) {
            throw new IllegalStateException(
              "build() has already been called on this Builder.");
          }
          com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister returnMe = result;
          // After this line, clear, build and buildPartial on this builder throw
          // IllegalStateException.
          result = null;
          return returnMe;
        }
        
        /**
         * Sends a UserRegister to the typed merge and any other message type to the base class's
         * generic merge.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister) {
            return mergeFrom((com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Set fields in other overwrite this builder's values; unset fields leave them alone.
         */
        public Builder mergeFrom(com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister other) {
          // The default instance has no flags set, so returning early changes nothing.
          if (other == com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.getDefaultInstance()) return this;
          if (other.hasUserName()) {
            setUserName(other.getUserName());
          }
          if (other.hasPassword()) {
            setPassword(other.getPassword());
          }
          if (other.hasEmail()) {
            setEmail(other.getEmail());
          }
          // The flag decides, not the value: a returnParams explicitly set to 0 in other still
          // overwrites a nonzero value here.
          if (other.hasReturnParams()) {
            setReturnParams(other.getReturnParams());
          }
          // Unknown fields from both sides are combined.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        /**
         * Reads tags until the end of input, sending the four known tags to setters and keeping
         * all others as unknown fields.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Starts from the current unknown fields so earlier ones are kept.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(
              this.getUnknownFields());
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              // A zero tag means the input, or the enclosing length limit, has ended.
              case 0:
                this.setUnknownFields(unknownFields.build());
                return this;
              // Unknown tags are kept; an end-group tag also ends the message.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  return this;
                }
                break;
              }
              case 10: {
                setUserName(input.readString());
                break;
              }
              case 18: {
                setPassword(input.readString());
                break;
              }
              // 26 = (3 << 3) | 2, which is email as a length-delimited string.
              case 26: {
                setEmail(input.readString());
                break;
              }
              // 32 = (4 << 3) | 0, which is returnParams as a varint, read into a long.
              case 32: {
                setReturnParams(input.readInt64());
                break;
              }
            }
          }
        }
        
        
        // optional string userName = 1;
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
        
        // optional string password = 2;
        public boolean hasPassword() {
          return result.hasPassword();
        }
        public java.lang.String getPassword() {
          return result.getPassword();
        }
        public Builder setPassword(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasPassword = true;
          result.password_ = value;
          return this;
        }
        public Builder clearPassword() {
          result.hasPassword = false;
          result.password_ = getDefaultInstance().getPassword();
          return this;
        }
        
        // optional string email = 3;
        public boolean hasEmail() {
          return result.hasEmail();
        }
        public java.lang.String getEmail() {
          return result.getEmail();
        }
        /**
         * The null check keeps getEmail non-null, as the other string setters do.
         */
        public Builder setEmail(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasEmail = true;
          result.email_ = value;
          return this;
        }
        public Builder clearEmail() {
          result.hasEmail = false;
          result.email_ = getDefaultInstance().getEmail();
          return this;
        }
        
        // optional int64 returnParams = 4;
        public boolean hasReturnParams() {
          return result.hasReturnParams();
        }
        public long getReturnParams() {
          return result.getReturnParams();
        }
        /**
         * A long cannot be null, so there is no check; any value, negative included, is stored and
         * flagged.
         */
        public Builder setReturnParams(long value) {
          result.hasReturnParams = true;
          result.returnParams_ = value;
          return this;
        }
        /**
         * Drops the flag and stores 0L directly, which is the number field's default.
         */
        public Builder clearReturnParams() {
          result.hasReturnParams = false;
          result.returnParams_ = 0L;
          return this;
        }
      }
      
      static {
        // The shared instance is created without running initFields first.
        defaultInstance = new UserRegister(true);
        // Forces the outer class's static setup so the descriptors exist.
        UserManager.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Holds an optional userName string as field 1 and an optional int64 returnParams as field 2.
     * Field numbers belong to each message type separately, so field 2 here is an integer while in
     * UserLogin it is a string. There are no required fields.
     */
    public static final class UserCheckedByName extends
        com.google.protobuf.GeneratedMessage {
      // Use UserCheckedByName.newBuilder() to construct.
      private UserCheckedByName() {
        initFields();
      }
      /**
       * Used only by the static block to make the shared default instance.
       */
      private UserCheckedByName(boolean noInit) {}
      
      /**
       * The shared empty instance stored in Quote's userCheckedByName field while that field is
       * unset.
       */
      private static final UserCheckedByName defaultInstance;
      public static UserCheckedByName getDefaultInstance() {
        return defaultInstance;
      }
      
      public UserCheckedByName getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return UserManager.internal_static_Datas_Quote_UserCheckedByName_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserManager.internal_static_Datas_Quote_UserCheckedByName_fieldAccessorTable;
      }
      
      // optional string userName = 1;
      public static final int USERNAME_FIELD_NUMBER = 1;
      private boolean hasUserName;
      private java.lang.String userName_ = "";
      public boolean hasUserName() { return hasUserName; }
      public java.lang.String getUserName() { return userName_; }
      
      // optional int64 returnParams = 2;
      public static final int RETURNPARAMS_FIELD_NUMBER = 2;
      /**
       * The flag lets a reply hold an explicit 0 that the reader can tell apart from an absent
       * value.
       */
      private boolean hasReturnParams;
      private long returnParams_ = 0L;
      public boolean hasReturnParams() { return hasReturnParams; }
      public long getReturnParams() { return returnParams_; }
      
      /**
       * An empty body is enough, since there are no nested message fields to set.
       */
      private void initFields() {
      }
      /**
       * Constant true, because neither field is required.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Writes userName, then returnParams, then any unknown fields, each only when present.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (hasUserName()) {
          output.writeString(1, getUserName());
        }
        // A set value of 0 is still written, because the flag decides.
        if (hasReturnParams()) {
          // Field 2 as a varint: tag byte 16 followed by the value's varint bytes.
          output.writeInt64(2, getReturnParams());
        }
        getUnknownFields().writeTo(output);
      }
      
      /**
       * Caches the size once; -1 means it has not been computed.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        size = 0;
        if (hasUserName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getUserName());
        }
        // An unset returnParams contributes 0 bytes.
        if (hasReturnParams()) {
          // For example, computeInt64Size(2, 5) = 1 tag byte + 1 varint byte = 2.
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(2, getReturnParams());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      /**
       * Parses through a fresh builder; buildParsed cannot fail the check for this type.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName parseFrom(com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      /**
       * Reads one length-prefixed message, or returns null at a clean end of the stream.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          // Null tells a read loop that no further messages remain.
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName parseDelimitedFrom(java.io.InputStream input,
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
       * Each call starts from a new, empty UserCheckedByName.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Seeds the builder with the prototype's set fields and unknown fields.
       */
      public static Builder newBuilder(com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Owns one mutable instance in result until it is built.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> {
        /**
         * Null once the message has been handed out.
         */
        private com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName result;
        
        // Construct using com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.newBuilder()
        private Builder() {}
        
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName();
          return builder;
        }
        
        protected com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName internalGetResult() {
          return result;
        }
        
        /**
         * Replaces the instance, dropping both fields and any unknown fields.
         */
        public Builder clear() {
          if (result == null) {
            throw new IllegalStateException(
              "Cannot call clear() after build().");
          }
          result = new com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName();
          return this;
        }
        
        /**
         * Copies the flagged fields and unknown fields into a new builder.
         */
        public Builder clone() {
          return create().mergeFrom(result);
        }
        
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.getDescriptor();
        }
        
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName getDefaultInstanceForType() {
          return com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.getDefaultInstance();
        }
        
        public boolean isInitialized() {
          return result.isInitialized();
        }
        /**
         * The result != null guard sends a repeated build to buildPartial's IllegalStateException.
         */
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName build() {
          if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return buildPartial();
        }
        
        /**
         * Called only from the static parse methods, on builders they have just made.
         */
        private com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          if (!isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        
        /**
         * Returns the builder's own instance and detaches it from the builder.
         */
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName buildPartial() {
          if (result == null) {
            throw new IllegalStateException(
              "build() has already been called on this Builder.");
          }
          com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName returnMe = result;
          result = null;
          return returnMe;
        }
        
        /**
         * Uses the typed merge for the same type and the base class's merge otherwise.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName) {
            return mergeFrom((com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Only set fields of other overwrite; for example, other with just returnParams 7 leaves
         * this builder's userName as it was.
         */
        public Builder mergeFrom(com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName other) {
          if (other == com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.getDefaultInstance()) return this;
          if (other.hasUserName()) {
            setUserName(other.getUserName());
          }
          // An explicit 0 in other still overwrites, because the flag is set.
          if (other.hasReturnParams()) {
            setReturnParams(other.getReturnParams());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        /**
         * Reads tags until input ends and keeps the ones it does not know.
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
            // The switch sends tag 10 to userName, tag 16 to returnParams, and every other tag to
            // the unknown-field set.
            switch (tag) {
              // The end of input or of the current nested length ends the merge.
              case 0:
                this.setUnknownFields(unknownFields.build());
                return this;
              // An end-group tag also ends the merge, after the unknown fields are stored.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  return this;
                }
                break;
              }
              // 10 = (1 << 3) | 2, which is userName as a length-delimited string.
              case 10: {
                setUserName(input.readString());
                break;
              }
              // 16 = (2 << 3) | 0, which is returnParams as a varint. A string arriving on field 2
              // would carry tag 18 and go to the unknown fields instead.
              case 16: {
                setReturnParams(input.readInt64());
                break;
              }
            }
          }
        }
        
        
        // optional string userName = 1;
        public boolean hasUserName() {
          return result.hasUserName();
        }
        public java.lang.String getUserName() {
          return result.getUserName();
        }
        /**
         * Rejects null so the field keeps an empty-string default.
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
        
        // optional int64 returnParams = 2;
        public boolean hasReturnParams() {
          return result.hasReturnParams();
        }
        public long getReturnParams() {
          return result.getReturnParams();
        }
        /**
         * No null check is needed for a long; the value and flag are set together.
         */
        public Builder setReturnParams(long value) {
          result.hasReturnParams = true;
          result.returnParams_ = value;
          return this;
        }
        /**
         * Puts back 0L and clears the flag, so the field is no longer written.
         */
        public Builder clearReturnParams() {
          result.hasReturnParams = false;
          result.returnParams_ = 0L;
          return this;
        }
      }
      
      static {
        // Creates the shared instance before initFields, as in the other message types.
        defaultInstance = new UserCheckedByName(true);
        UserManager.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Holds sixteen optional fields numbered 1 to 16. Thirteen are strings, userScore and
     * returnParams are int64, and spacePercent is a double. None is required, so isInitialized is
     * constant true. Fields 12 and 16 are the ones whose encoding differs from the rest: a fixed
     * eight-byte double, and a tag too large for one byte.
     */
    public static final class UserInfo extends
        com.google.protobuf.GeneratedMessage {
      // Use UserInfo.newBuilder() to construct.
      private UserInfo() {
        // No nested message fields exist, so there is nothing to set.
        initFields();
      }
      private UserInfo(boolean noInit) {}
      
      /**
       * The shared empty UserInfo that Quote uses for its userInfo field while unset.
       */
      private static final UserInfo defaultInstance;
      public static UserInfo getDefaultInstance() {
        return defaultInstance;
      }
      
      public UserInfo getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return UserManager.internal_static_Datas_Quote_UserInfo_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserManager.internal_static_Datas_Quote_UserInfo_fieldAccessorTable;
      }
      
      // optional string userName = 1;
      public static final int USERNAME_FIELD_NUMBER = 1;
      /**
       * Every string field in this type follows the same rule: a flag marks presence, and the
       * value defaults to "".
       */
      private boolean hasUserName;
      private java.lang.String userName_ = "";
      public boolean hasUserName() { return hasUserName; }
      public java.lang.String getUserName() { return userName_; }
      
      // optional string userPassword = 2;
      public static final int USERPASSWORD_FIELD_NUMBER = 2;
      private boolean hasUserPassword;
      private java.lang.String userPassword_ = "";
      public boolean hasUserPassword() { return hasUserPassword; }
      public java.lang.String getUserPassword() { return userPassword_; }
      
      // optional string userEmail = 3;
      public static final int USEREMAIL_FIELD_NUMBER = 3;
      private boolean hasUserEmail;
      private java.lang.String userEmail_ = "";
      public boolean hasUserEmail() { return hasUserEmail; }
      public java.lang.String getUserEmail() { return userEmail_; }
      
      // optional string userBirthday = 4;
      public static final int USERBIRTHDAY_FIELD_NUMBER = 4;
      private boolean hasUserBirthday;
      private java.lang.String userBirthday_ = "";
      public boolean hasUserBirthday() { return hasUserBirthday; }
      public java.lang.String getUserBirthday() { return userBirthday_; }
      
      // optional string userAddress = 5;
      public static final int USERADDRESS_FIELD_NUMBER = 5;
      private boolean hasUserAddress;
      private java.lang.String userAddress_ = "";
      public boolean hasUserAddress() { return hasUserAddress; }
      public java.lang.String getUserAddress() { return userAddress_; }
      
      // optional string userHeight = 6;
      public static final int USERHEIGHT_FIELD_NUMBER = 6;
      private boolean hasUserHeight;
      private java.lang.String userHeight_ = "";
      public boolean hasUserHeight() { return hasUserHeight; }
      public java.lang.String getUserHeight() { return userHeight_; }
      
      // optional string userWeight = 7;
      public static final int USERWEIGHT_FIELD_NUMBER = 7;
      private boolean hasUserWeight;
      private java.lang.String userWeight_ = "";
      public boolean hasUserWeight() { return hasUserWeight; }
      public java.lang.String getUserWeight() { return userWeight_; }
      
      // optional int64 userScore = 8;
      public static final int USERSCORE_FIELD_NUMBER = 8;
      /**
       * userScore is the first numeric field here; its flag tells an explicit 0 from an unset
       * score.
       */
      private boolean hasUserScore;
      /**
       * The 0L value is what getUserScore reports while the field is unset.
       */
      private long userScore_ = 0L;
      public boolean hasUserScore() { return hasUserScore; }
      public long getUserScore() { return userScore_; }
      
      // optional string userHeadImg = 9;
      public static final int USERHEADIMG_FIELD_NUMBER = 9;
      private boolean hasUserHeadImg;
      private java.lang.String userHeadImg_ = "";
      public boolean hasUserHeadImg() { return hasUserHeadImg; }
      public java.lang.String getUserHeadImg() { return userHeadImg_; }
      
      // optional string userRealName = 10;
      public static final int USERREALNAME_FIELD_NUMBER = 10;
      private boolean hasUserRealName;
      private java.lang.String userRealName_ = "";
      public boolean hasUserRealName() { return hasUserRealName; }
      public java.lang.String getUserRealName() { return userRealName_; }
      
      // optional string userSpace = 11;
      public static final int USERSPACE_FIELD_NUMBER = 11;
      private boolean hasUserSpace;
      private java.lang.String userSpace_ = "";
      public boolean hasUserSpace() { return hasUserSpace; }
      public java.lang.String getUserSpace() { return userSpace_; }
      
      // optional double spacePercent = 12;
      public static final int SPACEPERCENT_FIELD_NUMBER = 12;
      /**
       * The flag marks whether a double was set, since 0.0 is also the unset default.
       */
      private boolean hasSpacePercent;
      /**
       * The 0D default here is what clearSpacePercent restores.
       */
      private double spacePercent_ = 0D;
      public boolean hasSpacePercent() { return hasSpacePercent; }
      public double getSpacePercent() { return spacePercent_; }
      
      // optional string uuid = 13;
      public static final int UUID_FIELD_NUMBER = 13;
      private boolean hasUuid;
      private java.lang.String uuid_ = "";
      public boolean hasUuid() { return hasUuid; }
      public java.lang.String getUuid() { return uuid_; }
      
      // optional string feedback = 14;
      public static final int FEEDBACK_FIELD_NUMBER = 14;
      private boolean hasFeedback;
      private java.lang.String feedback_ = "";
      public boolean hasFeedback() { return hasFeedback; }
      public java.lang.String getFeedback() { return feedback_; }
      
      // optional string meterType = 15;
      public static final int METERTYPE_FIELD_NUMBER = 15;
      private boolean hasMeterType;
      private java.lang.String meterType_ = "";
      public boolean hasMeterType() { return hasMeterType; }
      public java.lang.String getMeterType() { return meterType_; }
      
      // optional int64 returnParams = 16;
      public static final int RETURNPARAMS_FIELD_NUMBER = 16;
      /**
       * Field 16 is the highest number in this type, which affects its tag size, as shown below.
       */
      private boolean hasReturnParams;
      private long returnParams_ = 0L;
      public boolean hasReturnParams() { return hasReturnParams; }
      public long getReturnParams() { return returnParams_; }
      
      /**
       * An empty body is enough, because every field has its default in its declaration.
       */
      private void initFields() {
      }
      /**
       * Constant true, so parsing a UserInfo fails only on malformed bytes.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Writes the flagged fields in number order from 1 to 16, then the unknown fields.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Fills memoizedSerializedSize ahead of the writes, as in the other types.
        getSerializedSize();
        if (hasUserName()) {
          output.writeString(1, getUserName());
        }
        if (hasUserPassword()) {
          output.writeString(2, getUserPassword());
        }
        if (hasUserEmail()) {
          output.writeString(3, getUserEmail());
        }
        if (hasUserBirthday()) {
          output.writeString(4, getUserBirthday());
        }
        if (hasUserAddress()) {
          output.writeString(5, getUserAddress());
        }
        if (hasUserHeight()) {
          output.writeString(6, getUserHeight());
        }
        if (hasUserWeight()) {
          output.writeString(7, getUserWeight());
        }
        // userScore as a varint under tag 64; large or negative values take more bytes.
        if (hasUserScore()) {
          output.writeInt64(8, getUserScore());
        }
        if (hasUserHeadImg()) {
          output.writeString(9, getUserHeadImg());
        }
        if (hasUserRealName()) {
          output.writeString(10, getUserRealName());
        }
        if (hasUserSpace()) {
          output.writeString(11, getUserSpace());
        }
        // Writes only when set, so an unset percent costs no bytes at all.
        if (hasSpacePercent()) {
          // A double is written as tag 97 followed by 8 fixed little-endian bytes, whatever its
          // value.
          output.writeDouble(12, getSpacePercent());
        }
        if (hasUuid()) {
          output.writeString(13, getUuid());
        }
        if (hasFeedback()) {
          output.writeString(14, getFeedback());
        }
        if (hasMeterType()) {
          output.writeString(15, getMeterType());
        }
        // Field 16 needs a 2-byte tag, so even returnParams 0 costs 3 bytes once set.
        if (hasReturnParams()) {
          // Tag 128 = (16 << 3) | 0 is the first tag here above 127, so its varint needs two
          // bytes.
          output.writeInt64(16, getReturnParams());
        }
        // Unknown fields go out after field 16.
        getUnknownFields().writeTo(output);
      }
      
      /**
       * The same -1 sentinel rule holds: the size is computed once per built message.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        size = 0;
        if (hasUserName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getUserName());
        }
        if (hasUserPassword()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getUserPassword());
        }
        if (hasUserEmail()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getUserEmail());
        }
        if (hasUserBirthday()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(4, getUserBirthday());
        }
        if (hasUserAddress()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(5, getUserAddress());
        }
        if (hasUserHeight()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(6, getUserHeight());
        }
        if (hasUserWeight()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(7, getUserWeight());
        }
        if (hasUserScore()) {
          // Tag and varint are counted together; for example, computeInt64Size(8, 1000) = 1 + 2 =
          // 3.
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(8, getUserScore());
        }
        if (hasUserHeadImg()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(9, getUserHeadImg());
        }
        if (hasUserRealName()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(10, getUserRealName());
        }
        if (hasUserSpace()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(11, getUserSpace());
        }
        if (hasSpacePercent()) {
          // Fixed width: computeDoubleSize(12, x) = 1 + 8 = 9 bytes for any x.
          size += com.google.protobuf.CodedOutputStream
            .computeDoubleSize(12, getSpacePercent());
        }
        if (hasUuid()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(13, getUuid());
        }
        if (hasFeedback()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(14, getFeedback());
        }
        if (hasMeterType()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(15, getMeterType());
        }
        if (hasReturnParams()) {
          // The 2-byte tag is counted in: computeInt64Size(16, 1) = 2 + 1 = 3.
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(16, getReturnParams());
        }
        // Unknown fields are counted so the total matches writeTo.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      /**
       * Parses through a fresh builder and buildParsed; only malformed input throws.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo parseFrom(com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }
      /**
       * Reads one length-prefixed UserInfo, or returns null at a clean end of the stream.
       */
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo parseDelimitedFrom(java.io.InputStream input,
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
       * Each builder starts with its own empty UserInfo.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype's flagged fields and unknown fields into a new builder.
       */
      public static Builder newBuilder(com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Owns one mutable UserInfo until it is built; after that, result is null.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> {
        /**
         * Every builder accessor below goes through this field.
         */
        private com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo result;
        
        // Construct using com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.newBuilder()
        private Builder() {}
        
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo();
          return builder;
        }
        
        protected com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo internalGetResult() {
          return result;
        }
        
        /**
         * Swaps in a fresh instance, clearing all sixteen fields at once.
         */
        public Builder clear() {
          if (result == null) {
            throw new IllegalStateException(
              "Cannot call clear() after build().");
          }
          result = new com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo();
          return this;
        }
        
        /**
         * Copies through the typed merge, so only set fields transfer.
         */
        public Builder clone() {
          return create().mergeFrom(result);
        }
        
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.getDescriptor();
        }
        
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo getDefaultInstanceForType() {
          return com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.getDefaultInstance();
        }
        
        public boolean isInitialized() {
          return result.isInitialized();
        }
        /**
         * The initialization check cannot fail for this type; a repeated build throws from
         * buildPartial.
         */
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo build() {
          if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return buildPartial();
        }
        
        /**
         * Used only by the static parse methods on builders they have just made.
         */
        private com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          if (!isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        
        /**
         * Returns the builder's own instance and nulls result so later edits do not reach it.
         */
        public com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo buildPartial() {
          if (result == null) {
            throw new IllegalStateException(
              "build() has already been called on this Builder.");
          }
          com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo returnMe = result;
          result = null;
          return returnMe;
        }
        
        /**
         * Takes the typed path for UserInfo and the base class's generic merge for any other type.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo) {
            return mergeFrom((com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Fields set in other replace this builder's values one by one; unset fields in other
         * leave them as they are.
         */
        public Builder mergeFrom(com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo other) {
          if (other == com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.getDefaultInstance()) return this;
          if (other.hasUserName()) {
            setUserName(other.getUserName());
          }
          if (other.hasUserPassword()) {
            setUserPassword(other.getUserPassword());
          }
          if (other.hasUserEmail()) {
            setUserEmail(other.getUserEmail());
          }
          if (other.hasUserBirthday()) {
            setUserBirthday(other.getUserBirthday());
          }
          if (other.hasUserAddress()) {
            setUserAddress(other.getUserAddress());
          }
          if (other.hasUserHeight()) {
            setUserHeight(other.getUserHeight());
          }
          if (other.hasUserWeight()) {
            setUserWeight(other.getUserWeight());
          }
          // A userScore set to 0 in other still overwrites, because the check reads the flag.
          if (other.hasUserScore()) {
            setUserScore(other.getUserScore());
          }
          if (other.hasUserHeadImg()) {
            setUserHeadImg(other.getUserHeadImg());
          }
          if (other.hasUserRealName()) {
            setUserRealName(other.getUserRealName());
          }
          if (other.hasUserSpace()) {
            setUserSpace(other.getUserSpace());
          }
          // spacePercent follows the flag too, so an explicit 0.0 in other replaces a stored
          // value.
          if (other.hasSpacePercent()) {
            setSpacePercent(other.getSpacePercent());
          }
          if (other.hasUuid()) {
            setUuid(other.getUuid());
          }
          if (other.hasFeedback()) {
            setFeedback(other.getFeedback());
          }
          if (other.hasMeterType()) {
            setMeterType(other.getMeterType());
          }
          if (other.hasReturnParams()) {
            setReturnParams(other.getReturnParams());
          }
          // Unknown fields from both messages are combined.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        /**
         * Reads tags until input ends; the tag values below are (field << 3) | wire type.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // Starts from the current unknown fields so none are lost.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(
              this.getUnknownFields());
          // Runs until a zero tag or an end-group tag.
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
                setUserName(input.readString());
                break;
              }
              case 18: {
                setUserPassword(input.readString());
                break;
              }
              case 26: {
                setUserEmail(input.readString());
                break;
              }
              // 34 = (4 << 3) | 2, which is userBirthday, read as a plain string.
              case 34: {
                setUserBirthday(input.readString());
                break;
              }
              case 42: {
                setUserAddress(input.readString());
                break;
              }
              case 50: {
                setUserHeight(input.readString());
                break;
              }
              case 58: {
                setUserWeight(input.readString());
                break;
              }
              // 64 = (8 << 3) | 0, which is userScore as a varint.
              case 64: {
                setUserScore(input.readInt64());
                break;
              }
              case 74: {
                setUserHeadImg(input.readString());
                break;
              }
              case 82: {
                setUserRealName(input.readString());
                break;
              }
              case 90: {
                setUserSpace(input.readString());
                break;
              }
              // 97 = (12 << 3) | 1. Wire type 1 is the fixed 64-bit form, read as a double.
              case 97: {
                setSpacePercent(input.readDouble());
                break;
              }
              case 106: {
                setUuid(input.readString());
                break;
              }
              case 114: {
                setFeedback(input.readString());
                break;
              }
              // 122 = (15 << 3) | 2, the last tag in this type that fits in one byte.
              case 122: {
                setMeterType(input.readString());
                break;
              }
              // 128 = (16 << 3) | 0. readTag decodes its two-byte varint into the single int
              // matched here.
              case 128: {
                setReturnParams(input.readInt64());
                break;
              }
            }
          }
        }
        
        
        // optional string userName = 1;
        public boolean hasUserName() {
          return result.hasUserName();
        }
        public java.lang.String getUserName() {
          return result.getUserName();
        }
        /**
         * Rejects null, keeping getUserName non-null.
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
        
        // optional string userPassword = 2;
        public boolean hasUserPassword() {
          return result.hasUserPassword();
        }
        public java.lang.String getUserPassword() {
          return result.getUserPassword();
        }
        public Builder setUserPassword(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserPassword = true;
          result.userPassword_ = value;
          return this;
        }
        public Builder clearUserPassword() {
          result.hasUserPassword = false;
          result.userPassword_ = getDefaultInstance().getUserPassword();
          return this;
        }
        
        // optional string userEmail = 3;
        public boolean hasUserEmail() {
          return result.hasUserEmail();
        }
        public java.lang.String getUserEmail() {
          return result.getUserEmail();
        }
        public Builder setUserEmail(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserEmail = true;
          result.userEmail_ = value;
          return this;
        }
        public Builder clearUserEmail() {
          result.hasUserEmail = false;
          result.userEmail_ = getDefaultInstance().getUserEmail();
          return this;
        }
        
        // optional string userBirthday = 4;
        public boolean hasUserBirthday() {
          return result.hasUserBirthday();
        }
        public java.lang.String getUserBirthday() {
          return result.getUserBirthday();
        }
        public Builder setUserBirthday(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserBirthday = true;
          result.userBirthday_ = value;
          return this;
        }
        public Builder clearUserBirthday() {
          result.hasUserBirthday = false;
          result.userBirthday_ = getDefaultInstance().getUserBirthday();
          return this;
        }
        
        // optional string userAddress = 5;
        public boolean hasUserAddress() {
          return result.hasUserAddress();
        }
        public java.lang.String getUserAddress() {
          return result.getUserAddress();
        }
        public Builder setUserAddress(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserAddress = true;
          result.userAddress_ = value;
          return this;
        }
        public Builder clearUserAddress() {
          result.hasUserAddress = false;
          result.userAddress_ = getDefaultInstance().getUserAddress();
          return this;
        }
        
        // optional string userHeight = 6;
        public boolean hasUserHeight() {
          return result.hasUserHeight();
        }
        public java.lang.String getUserHeight() {
          return result.getUserHeight();
        }
        public Builder setUserHeight(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserHeight = true;
          result.userHeight_ = value;
          return this;
        }
        public Builder clearUserHeight() {
          result.hasUserHeight = false;
          result.userHeight_ = getDefaultInstance().getUserHeight();
          return this;
        }
        
        // optional string userWeight = 7;
        public boolean hasUserWeight() {
          return result.hasUserWeight();
        }
        public java.lang.String getUserWeight() {
          return result.getUserWeight();
        }
        public Builder setUserWeight(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserWeight = true;
          result.userWeight_ = value;
          return this;
        }
        public Builder clearUserWeight() {
          result.hasUserWeight = false;
          result.userWeight_ = getDefaultInstance().getUserWeight();
          return this;
        }
        
        // optional int64 userScore = 8;
        public boolean hasUserScore() {
          return result.hasUserScore();
        }
        public long getUserScore() {
          return result.getUserScore();
        }
        /**
         * Any long is accepted and the flag is set, even for 0.
         */
        public Builder setUserScore(long value) {
          result.hasUserScore = true;
          result.userScore_ = value;
          return this;
        }
        public Builder clearUserScore() {
          result.hasUserScore = false;
          result.userScore_ = 0L;
          return this;
        }
        
        // optional string userHeadImg = 9;
        public boolean hasUserHeadImg() {
          return result.hasUserHeadImg();
        }
        public java.lang.String getUserHeadImg() {
          return result.getUserHeadImg();
        }
        public Builder setUserHeadImg(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserHeadImg = true;
          result.userHeadImg_ = value;
          return this;
        }
        public Builder clearUserHeadImg() {
          result.hasUserHeadImg = false;
          result.userHeadImg_ = getDefaultInstance().getUserHeadImg();
          return this;
        }
        
        // optional string userRealName = 10;
        public boolean hasUserRealName() {
          return result.hasUserRealName();
        }
        public java.lang.String getUserRealName() {
          return result.getUserRealName();
        }
        public Builder setUserRealName(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserRealName = true;
          result.userRealName_ = value;
          return this;
        }
        public Builder clearUserRealName() {
          result.hasUserRealName = false;
          result.userRealName_ = getDefaultInstance().getUserRealName();
          return this;
        }
        
        // optional string userSpace = 11;
        public boolean hasUserSpace() {
          return result.hasUserSpace();
        }
        public java.lang.String getUserSpace() {
          return result.getUserSpace();
        }
        public Builder setUserSpace(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUserSpace = true;
          result.userSpace_ = value;
          return this;
        }
        public Builder clearUserSpace() {
          result.hasUserSpace = false;
          result.userSpace_ = getDefaultInstance().getUserSpace();
          return this;
        }
        
        // optional double spacePercent = 12;
        public boolean hasSpacePercent() {
          return result.hasSpacePercent();
        }
        public double getSpacePercent() {
          return result.getSpacePercent();
        }
        /**
         * Any double is stored as given, including negative values; there is no range check.
         */
        public Builder setSpacePercent(double value) {
          result.hasSpacePercent = true;
          result.spacePercent_ = value;
          return this;
        }
        /**
         * Restores 0D and drops the flag, so field 12 is no longer written.
         */
        public Builder clearSpacePercent() {
          result.hasSpacePercent = false;
          result.spacePercent_ = 0D;
          return this;
        }
        
        // optional string uuid = 13;
        public boolean hasUuid() {
          return result.hasUuid();
        }
        public java.lang.String getUuid() {
          return result.getUuid();
        }
        public Builder setUuid(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasUuid = true;
          result.uuid_ = value;
          return this;
        }
        public Builder clearUuid() {
          result.hasUuid = false;
          result.uuid_ = getDefaultInstance().getUuid();
          return this;
        }
        
        // optional string feedback = 14;
        public boolean hasFeedback() {
          return result.hasFeedback();
        }
        public java.lang.String getFeedback() {
          return result.getFeedback();
        }
        public Builder setFeedback(java.lang.String value) {
          if (value == null) { throw new NullPointerException(); }
          result.hasFeedback = true;
          result.feedback_ = value;
          return this;
        }
        public Builder clearFeedback() {
          result.hasFeedback = false;
          result.feedback_ = getDefaultInstance().getFeedback();
          return this;
        }
        
        // optional string meterType = 15;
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
        
        // optional int64 returnParams = 16;
        public boolean hasReturnParams() {
          return result.hasReturnParams();
        }
        public long getReturnParams() {
          return result.getReturnParams();
        }
        public Builder setReturnParams(long value) {
          result.hasReturnParams = true;
          result.returnParams_ = value;
          return this;
        }
        public Builder clearReturnParams() {
          result.hasReturnParams = false;
          result.returnParams_ = 0L;
          return this;
        }
      }
      
      static {
        // Creates the shared instance before initFields, after which the outer setup is forced.
        defaultInstance = new UserInfo(true);
        UserManager.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required string msgHead = 1;
    public static final int MSGHEAD_FIELD_NUMBER = 1;
    /**
     * msgHead is the only required field among Quote's fields. isInitialized checks just this
     * flag, so a Quote without it fails build and every parse.
     */
    private boolean hasMsgHead;
    /**
     * The value defaults to "" while the flag stays false until setMsgHead runs.
     */
    private java.lang.String msgHead_ = "";
    public boolean hasMsgHead() { return hasMsgHead; }
    public java.lang.String getMsgHead() { return msgHead_; }
    
    // optional .Datas.Quote.UserLogin userLogin = 2;
    public static final int USERLOGIN_FIELD_NUMBER = 2;
    private boolean hasUserLogin;
    /**
     * Starts as UserLogin's default instance from initFields, so getUserLogin gives an empty
     * message when unset; hasUserLogin is how a reader tells the two apart.
     */
    private com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin userLogin_;
    public boolean hasUserLogin() { return hasUserLogin; }
    public com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin getUserLogin() { return userLogin_; }
    
    // optional .Datas.Quote.UserRegister userRegister = 3;
    public static final int USERREGISTER_FIELD_NUMBER = 3;
    /**
     * The flag decides whether field 3 is written; the value may still be the shared default.
     */
    private boolean hasUserRegister;
    private com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister userRegister_;
    public boolean hasUserRegister() { return hasUserRegister; }
    public com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister getUserRegister() { return userRegister_; }
    
    // optional .Datas.Quote.UserCheckedByName userCheckedByName = 4;
    public static final int USERCHECKEDBYNAME_FIELD_NUMBER = 4;
    private boolean hasUserCheckedByName;
    private com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName userCheckedByName_;
    public boolean hasUserCheckedByName() { return hasUserCheckedByName; }
    public com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName getUserCheckedByName() { return userCheckedByName_; }
    
    // optional .Datas.Quote.UserInfo userInfo = 5;
    public static final int USERINFO_FIELD_NUMBER = 5;
    private boolean hasUserInfo;
    private com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo userInfo_;
    public boolean hasUserInfo() { return hasUserInfo; }
    public com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo getUserInfo() { return userInfo_; }
    
    // optional int64 returnParams = 6;
    public static final int RETURNPARAMS_FIELD_NUMBER = 6;
    /**
     * The flag lets an explicit 0 be told apart from an absent value.
     */
    private boolean hasReturnParams;
    private long returnParams_ = 0L;
    public boolean hasReturnParams() { return hasReturnParams; }
    public long getReturnParams() { return returnParams_; }
    
    /**
     * Every Quote made through the constructor passes through here, and so does the default
     * instance from the static block, so these four fields start non-null.
     */
    private void initFields() {
      userLogin_ = com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.getDefaultInstance();
      userRegister_ = com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.getDefaultInstance();
      userCheckedByName_ = com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.getDefaultInstance();
      userInfo_ = com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.getDefaultInstance();
    }
    /**
     * The nested types' isInitialized is constant true, so only msgHead matters here. For example,
     * a Quote with userLogin set but no msgHead still fails.
     */
    public final boolean isInitialized() {
      // A Quote whose msgHead was set to "" passes, because only the flag is checked.
      if (!hasMsgHead) return false;
      return true;
    }
    
    /**
     * Writes msgHead, the set nested messages as length-prefixed blocks, returnParams and the
     * unknown fields, in that order.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // This walks the tree once. computeMessageSize calls each set nested message's
      // getSerializedSize, caching it, and writeMessage below reads those cached sizes for the
      // length prefixes.
      getSerializedSize();
      // msgHead is written only when flagged; buildPartial can still produce a Quote without it.
      if (hasMsgHead()) {
        output.writeString(1, getMsgHead());
      }
      if (hasUserLogin()) {
        // The nested message goes out as tag 18, then a varint length equal to its cached size,
        // then its own encoded fields.
        output.writeMessage(2, getUserLogin());
      }
      if (hasUserRegister()) {
        output.writeMessage(3, getUserRegister());
      }
      if (hasUserCheckedByName()) {
        output.writeMessage(4, getUserCheckedByName());
      }
      if (hasUserInfo()) {
        output.writeMessage(5, getUserInfo());
      }
      if (hasReturnParams()) {
        output.writeInt64(6, getReturnParams());
      }
      // Unknown fields come after field 6.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * The same -1 sentinel cache; nested messages keep their own caches.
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
      if (hasUserLogin()) {
        // The nested size is counted with its tag and length. For example, a UserLogin holding
        // only userName "ab" has size 4, so computeMessageSize(2, it) = 1 + 1 + 4 = 6.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getUserLogin());
      }
      if (hasUserRegister()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getUserRegister());
      }
      if (hasUserCheckedByName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getUserCheckedByName());
      }
      if (hasUserInfo()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getUserInfo());
      }
      if (hasReturnParams()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, getReturnParams());
      }
      // Unknown fields are counted so the length prefix an enclosing Portfolio writes is exact.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses through a fresh builder. A missing msgHead surfaces here as
     * InvalidProtocolBufferException.
     */
    public static com.norribex.protocolBuf.Datas.UserManager.Quote parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Quote parseFrom(com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Quote parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Quote parseFrom(byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Quote parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Quote parseFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Quote parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Quote parseFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Reads one length-prefixed Quote. An exhausted stream gives null, while a Quote lacking
     * msgHead throws.
     */
    public static com.norribex.protocolBuf.Datas.UserManager.Quote parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Quote parseDelimitedFrom(java.io.InputStream input,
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
     * Each builder starts with a fresh Quote whose nested fields point at default instances.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's fields; nested messages pass through the merge methods below.
     */
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.UserManager.Quote prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Owns one mutable Quote until it is built. The merge methods combine nested messages instead
     * of replacing them.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * Null once the Quote has been handed out by a build method.
       */
      private com.norribex.protocolBuf.Datas.UserManager.Quote result;
      
      // Construct using com.norribex.protocolBuf.Datas.UserManager.Quote.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.norribex.protocolBuf.Datas.UserManager.Quote();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.UserManager.Quote internalGetResult() {
        return result;
      }
      
      /**
       * The fresh Quote has msgHead unset, so build fails until setMsgHead runs again.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.UserManager.Quote();
        return this;
      }
      
      /**
       * Copies flagged fields and unknown fields. Nested messages are merged into the new builder
       * rather than set by identity.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.UserManager.Quote.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.UserManager.Quote getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.UserManager.Quote.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws UninitializedMessageException while msgHead is unset; for example,
       * newBuilder().build() fails.
       */
      public com.norribex.protocolBuf.Datas.UserManager.Quote build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * The static parse methods call this, so a missing msgHead becomes
       * InvalidProtocolBufferException.
       */
      private com.norribex.protocolBuf.Datas.UserManager.Quote buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Returns the Quote even without msgHead. writeTo does not check the flag, but parsing those
       * bytes back fails the required check.
       */
      public com.norribex.protocolBuf.Datas.UserManager.Quote buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.norribex.protocolBuf.Datas.UserManager.Quote returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * The typed merge handles Quote; any other message type goes to the base class's generic
       * merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.UserManager.Quote) {
          return mergeFrom((com.norribex.protocolBuf.Datas.UserManager.Quote)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * msgHead and returnParams overwrite, while each set nested message is merged into the
       * current one field by field.
       */
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.UserManager.Quote other) {
        if (other == com.norribex.protocolBuf.Datas.UserManager.Quote.getDefaultInstance()) return this;
        // A set msgHead in other replaces this builder's value.
        if (other.hasMsgHead()) {
          setMsgHead(other.getMsgHead());
        }
        if (other.hasUserLogin()) {
          // Merging rather than setting keeps fields of the current UserLogin that other's copy
          // leaves unset.
          mergeUserLogin(other.getUserLogin());
        }
        if (other.hasUserRegister()) {
          mergeUserRegister(other.getUserRegister());
        }
        if (other.hasUserCheckedByName()) {
          mergeUserCheckedByName(other.getUserCheckedByName());
        }
        if (other.hasUserInfo()) {
          mergeUserInfo(other.getUserInfo());
        }
        // The flag decides, so an explicit 0 in other overwrites.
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
        // Starts from the existing unknown fields so a merge keeps them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A zero tag ends the merge, whether at the end of input or at the end of a nested
            // length.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Unknown tags are kept; an end-group tag also ends the merge.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // 10 = (1 << 3) | 2, which is msgHead; a second occurrence replaces the first.
            case 10: {
              setMsgHead(input.readString());
              break;
            }
            // 18 = (2 << 3) | 2. A repeated field 2 merges into the current UserLogin instead of
            // replacing it.
            case 18: {
              // A separate sub-builder is needed because the nested message already stored is
              // immutable.
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.Builder subBuilder = com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.newBuilder();
              // When a value is present, it seeds the sub-builder so the new bytes land on top of
              // it.
              if (hasUserLogin()) {
                subBuilder.mergeFrom(getUserLogin());
              }
              // Reads a varint length, then merges exactly that many bytes into subBuilder before
              // returning to this loop.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the initialization check; the nested type has no required
              // fields anyway.
              setUserLogin(subBuilder.buildPartial());
              break;
            }
            // 26 = (3 << 3) | 2, which is userRegister, merged the same way as userLogin.
            case 26: {
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.Builder subBuilder = com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.newBuilder();
              if (hasUserRegister()) {
                subBuilder.mergeFrom(getUserRegister());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUserRegister(subBuilder.buildPartial());
              break;
            }
            case 34: {
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.Builder subBuilder = com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.newBuilder();
              if (hasUserCheckedByName()) {
                subBuilder.mergeFrom(getUserCheckedByName());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUserCheckedByName(subBuilder.buildPartial());
              break;
            }
            case 42: {
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.Builder subBuilder = com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.newBuilder();
              if (hasUserInfo()) {
                subBuilder.mergeFrom(getUserInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUserInfo(subBuilder.buildPartial());
              break;
            }
            // 48 = (6 << 3) | 0, which is returnParams as a varint.
            case 48: {
              setReturnParams(input.readInt64());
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
       * Rejects null. Setting even an empty string satisfies isInitialized.
       */
      public Builder setMsgHead(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasMsgHead = true;
        result.msgHead_ = value;
        return this;
      }
      /**
       * Dropping the flag makes build fail again until msgHead is set.
       */
      public Builder clearMsgHead() {
        result.hasMsgHead = false;
        result.msgHead_ = getDefaultInstance().getMsgHead();
        return this;
      }
      
      // optional .Datas.Quote.UserLogin userLogin = 2;
      public boolean hasUserLogin() {
        return result.hasUserLogin();
      }
      public com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin getUserLogin() {
        return result.getUserLogin();
      }
      /**
       * Stores the given message reference as is and sets the flag, replacing any earlier value
       * outright.
       */
      public Builder setUserLogin(com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasUserLogin = true;
        result.userLogin_ = value;
        return this;
      }
      /**
       * Calls build on the given builder, which hands over that builder's message, so that builder
       * cannot be built again.
       */
      public Builder setUserLogin(com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.Builder builderForValue) {
        result.hasUserLogin = true;
        result.userLogin_ = builderForValue.build();
        return this;
      }
      /**
       * Combines value into the current userLogin rather than replacing it.
       */
      public Builder mergeUserLogin(com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin value) {
        // The identity test treats the shared default as "nothing to keep", which avoids an extra
        // copy.
        if (result.hasUserLogin() &&
            result.userLogin_ != com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.getDefaultInstance()) {
          // Fields set in value win. For example, stored userName "a" merged with value password
          // "p" gives both fields.
          result.userLogin_ =
            com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.newBuilder(result.userLogin_).mergeFrom(value).buildPartial();
        } else {
          // With nothing to keep, value itself is stored without copying.
          result.userLogin_ = value;
        }
        // The flag is set even if value is the default instance, so field 2 is then written as an
        // empty message.
        result.hasUserLogin = true;
        return this;
      }
      /**
       * Puts the shared default back, rather than null, so getUserLogin keeps returning a message.
       */
      public Builder clearUserLogin() {
        result.hasUserLogin = false;
        result.userLogin_ = com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.getDefaultInstance();
        return this;
      }
      
      // optional .Datas.Quote.UserRegister userRegister = 3;
      public boolean hasUserRegister() {
        return result.hasUserRegister();
      }
      public com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister getUserRegister() {
        return result.getUserRegister();
      }
      /**
       * Stores the reference as given and sets the flag for field 3.
       */
      public Builder setUserRegister(com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasUserRegister = true;
        result.userRegister_ = value;
        return this;
      }
      /**
       * Builds the given builder, which consumes it, and stores the result.
       */
      public Builder setUserRegister(com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.Builder builderForValue) {
        result.hasUserRegister = true;
        result.userRegister_ = builderForValue.build();
        return this;
      }
      /**
       * Merges value into the stored UserRegister by the same rule as mergeUserLogin; value's
       * returnParams wins when its flag is set.
       */
      public Builder mergeUserRegister(com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister value) {
        if (result.hasUserRegister() &&
            result.userRegister_ != com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.getDefaultInstance()) {
          result.userRegister_ =
            com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.newBuilder(result.userRegister_).mergeFrom(value).buildPartial();
        } else {
          result.userRegister_ = value;
        }
        result.hasUserRegister = true;
        return this;
      }
      public Builder clearUserRegister() {
        result.hasUserRegister = false;
        result.userRegister_ = com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.getDefaultInstance();
        return this;
      }
      
      // optional .Datas.Quote.UserCheckedByName userCheckedByName = 4;
      public boolean hasUserCheckedByName() {
        return result.hasUserCheckedByName();
      }
      public com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName getUserCheckedByName() {
        return result.getUserCheckedByName();
      }
      public Builder setUserCheckedByName(com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasUserCheckedByName = true;
        result.userCheckedByName_ = value;
        return this;
      }
      public Builder setUserCheckedByName(com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.Builder builderForValue) {
        result.hasUserCheckedByName = true;
        result.userCheckedByName_ = builderForValue.build();
        return this;
      }
      /**
       * Combines value's userName and returnParams into the stored UserCheckedByName, keeping the
       * stored fields that value leaves unset.
       */
      public Builder mergeUserCheckedByName(com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName value) {
        if (result.hasUserCheckedByName() &&
            result.userCheckedByName_ != com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.getDefaultInstance()) {
          result.userCheckedByName_ =
            com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.newBuilder(result.userCheckedByName_).mergeFrom(value).buildPartial();
        } else {
          result.userCheckedByName_ = value;
        }
        result.hasUserCheckedByName = true;
        return this;
      }
      public Builder clearUserCheckedByName() {
        result.hasUserCheckedByName = false;
        result.userCheckedByName_ = com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.getDefaultInstance();
        return this;
      }
      
      // optional .Datas.Quote.UserInfo userInfo = 5;
      public boolean hasUserInfo() {
        return result.hasUserInfo();
      }
      public com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo getUserInfo() {
        return result.getUserInfo();
      }
      /**
       * Replaces the whole UserInfo; mergeUserInfo is the way to keep existing fields.
       */
      public Builder setUserInfo(com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasUserInfo = true;
        result.userInfo_ = value;
        return this;
      }
      public Builder setUserInfo(com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.Builder builderForValue) {
        result.hasUserInfo = true;
        result.userInfo_ = builderForValue.build();
        return this;
      }
      /**
       * Merges all sixteen UserInfo fields, with value's set fields taking priority.
       */
      public Builder mergeUserInfo(com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo value) {
        if (result.hasUserInfo() &&
            result.userInfo_ != com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.getDefaultInstance()) {
          result.userInfo_ =
            com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.newBuilder(result.userInfo_).mergeFrom(value).buildPartial();
        } else {
          result.userInfo_ = value;
        }
        result.hasUserInfo = true;
        return this;
      }
      /**
       * Resets field 5 to the shared default and drops the flag.
       */
      public Builder clearUserInfo() {
        result.hasUserInfo = false;
        result.userInfo_ = com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.getDefaultInstance();
        return this;
      }
      
      // optional int64 returnParams = 6;
      public boolean hasReturnParams() {
        return result.hasReturnParams();
      }
      public long getReturnParams() {
        return result.getReturnParams();
      }
      /**
       * Stores any long and sets the flag for field 6.
       */
      public Builder setReturnParams(long value) {
        result.hasReturnParams = true;
        result.returnParams_ = value;
        return this;
      }
      public Builder clearReturnParams() {
        result.hasReturnParams = false;
        result.returnParams_ = 0L;
        return this;
      }
    }
    
    static {
      // The default Quote is made before initFields runs, since initFields reads the nested types'
      // default instances.
      defaultInstance = new Quote(true);
      UserManager.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Holds an ordered list of Quote messages as repeated field 1. Each element is encoded as its
   * own field-1 record, and a Portfolio is initialized only when every element has its msgHead.
   */
  public static final class Portfolio extends
      com.google.protobuf.GeneratedMessage {
    // Use Portfolio.newBuilder() to construct.
    private Portfolio() {
      initFields();
    }
    /**
     * Used only by the static block for the shared default instance.
     */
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
      return UserManager.internal_static_Datas_Portfolio_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UserManager.internal_static_Datas_Portfolio_fieldAccessorTable;
    }
    
    // repeated .Datas.Quote quote = 1;
    public static final int QUOTE_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. The builder swaps in an ArrayList on the first
     * add, and buildPartial wraps it as unmodifiable, so a built Portfolio's list cannot be
     * changed through getQuoteList.
     */
    private java.util.List<com.norribex.protocolBuf.Datas.UserManager.Quote> quote_ =
      java.util.Collections.emptyList();
    /**
     * Returns the stored list itself; for a built message it is unmodifiable or the shared empty
     * list.
     */
    public java.util.List<com.norribex.protocolBuf.Datas.UserManager.Quote> getQuoteList() {
      return quote_;
    }
    /**
     * An empty Portfolio reports 0, and getQuote then has no valid index.
     */
    public int getQuoteCount() { return quote_.size(); }
    /**
     * The index must lie between 0 and getQuoteCount() - 1; List.get throws for anything else.
     */
    public com.norribex.protocolBuf.Datas.UserManager.Quote getQuote(int index) {
      return quote_.get(index);
    }
    
    private void initFields() {
    }
    /**
     * Checks every element: one Quote without msgHead makes the whole Portfolio uninitialized. An
     * empty list passes.
     */
    public final boolean isInitialized() {
      for (com.norribex.protocolBuf.Datas.UserManager.Quote element : getQuoteList()) {
        // Stops at the first uninitialized element.
        if (!element.isInitialized()) return false;
      }
      // Reached only when the list is empty or all its elements have msgHead set.
      return true;
    }
    
    /**
     * Writes each element as tag 10 plus a length-prefixed Quote, in list order, which parsing
     * keeps.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // An empty list writes nothing, so the encoding holds just the unknown fields.
      for (com.norribex.protocolBuf.Datas.UserManager.Quote element : getQuoteList()) {
        output.writeMessage(1, element);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Sums the per-element sizes. For example, quotes of sizes 5 and 130 give (1 + 1 + 5) + (1 + 2
     * + 130) = 140, since a length of 130 needs a 2-byte varint.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each element's own size is cached as a side effect, ready for writeMessage in writeTo.
      for (com.norribex.protocolBuf.Datas.UserManager.Quote element : getQuoteList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, element);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses through a fresh builder. Any element lacking msgHead makes buildParsed throw.
     */
    public static com.norribex.protocolBuf.Datas.UserManager.Portfolio parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Portfolio parseFrom(com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Portfolio parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Portfolio parseFrom(byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Portfolio parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Portfolio parseFrom(java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Portfolio parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Portfolio parseFrom(com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Reads one length-prefixed Portfolio, or returns null at a clean end of the stream.
     */
    public static com.norribex.protocolBuf.Datas.UserManager.Portfolio parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.norribex.protocolBuf.Datas.UserManager.Portfolio parseDelimitedFrom(java.io.InputStream input,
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
     * Each builder starts with the shared empty list and no allocation.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.norribex.protocolBuf.Datas.UserManager.Portfolio prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Owns one mutable Portfolio and swaps its list between the shared empty list and a private
     * ArrayList as elements are added and cleared.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * Null once the Portfolio has been handed out.
       */
      private com.norribex.protocolBuf.Datas.UserManager.Portfolio result;
      
      // Construct using com.norribex.protocolBuf.Datas.UserManager.Portfolio.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.norribex.protocolBuf.Datas.UserManager.Portfolio();
        return builder;
      }
      
      protected com.norribex.protocolBuf.Datas.UserManager.Portfolio internalGetResult() {
        return result;
      }
      
      /**
       * The fresh instance goes back to the shared empty list.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.norribex.protocolBuf.Datas.UserManager.Portfolio();
        return this;
      }
      
      /**
       * Copies the elements into a new ArrayList through the typed merge, so later adds on either
       * builder stay separate.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.norribex.protocolBuf.Datas.UserManager.Portfolio.getDescriptor();
      }
      
      public com.norribex.protocolBuf.Datas.UserManager.Portfolio getDefaultInstanceForType() {
        return com.norribex.protocolBuf.Datas.UserManager.Portfolio.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Fails with UninitializedMessageException when any element lacks msgHead.
       */
      public com.norribex.protocolBuf.Datas.UserManager.Portfolio build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Called by the static parse methods; an element without msgHead becomes
       * InvalidProtocolBufferException here.
       */
      private com.norribex.protocolBuf.Datas.UserManager.Portfolio buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Wraps the list before handing the message out, and skips the initialization check.
       */
      public com.norribex.protocolBuf.Datas.UserManager.Portfolio buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // The identity check spots the shared empty list, which is already immutable. Any other
        // list is the builder's own ArrayList and gets wrapped.
        if (result.quote_ != java.util.Collections.EMPTY_LIST) {
          result.quote_ =
            java.util.Collections.unmodifiableList(result.quote_);
        }
        // Once result is nulled, no path through this builder reaches the wrapped ArrayList.
        com.norribex.protocolBuf.Datas.UserManager.Portfolio returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.norribex.protocolBuf.Datas.UserManager.Portfolio) {
          return mergeFrom((com.norribex.protocolBuf.Datas.UserManager.Portfolio)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends other's quotes after the existing ones, with no de-duplication. For example, [A]
       * merged with [B, C] gives [A, B, C].
       */
      public Builder mergeFrom(com.norribex.protocolBuf.Datas.UserManager.Portfolio other) {
        if (other == com.norribex.protocolBuf.Datas.UserManager.Portfolio.getDefaultInstance()) return this;
        // An empty other adds nothing and leaves the list as it is.
        if (!other.quote_.isEmpty()) {
          // An empty list here may be the immutable shared one, so a fresh ArrayList goes in
          // before adding.
          if (result.quote_.isEmpty()) {
            result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.UserManager.Quote>();
          }
          // The elements are shared references, which is fine because a built Quote is not
          // changed.
          result.quote_.addAll(other.quote_);
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tags until input ends and appends one Quote for each field-1 record.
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
            // 10 = (1 << 3) | 2. Unlike Quote's nested fields, each occurrence adds a new element
            // instead of merging into one.
            case 10: {
              // A fresh sub-builder per element keeps each Quote separate.
              com.norribex.protocolBuf.Datas.UserManager.Quote.Builder subBuilder = com.norribex.protocolBuf.Datas.UserManager.Quote.newBuilder();
              // Reads the length prefix and merges exactly that many bytes into the sub-builder.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial accepts a Quote without msgHead here; the Portfolio-level check in
              // buildParsed then rejects it through isInitialized.
              addQuote(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // repeated .Datas.Quote quote = 1;
      public java.util.List<com.norribex.protocolBuf.Datas.UserManager.Quote> getQuoteList() {
        // Gives a read-only view of the list held at the time of the call; changes go through the
        // setters and adders below.
        return java.util.Collections.unmodifiableList(result.quote_);
      }
      public int getQuoteCount() {
        return result.getQuoteCount();
      }
      public com.norribex.protocolBuf.Datas.UserManager.Quote getQuote(int index) {
        return result.getQuote(index);
      }
      /**
       * Replaces an existing element. The index must be below getQuoteCount(), so on an empty list
       * any index throws.
       */
      public Builder setQuote(int index, com.norribex.protocolBuf.Datas.UserManager.Quote value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // An empty list holds no element that set could replace.
        result.quote_.set(index, value);
        return this;
      }
      /**
       * Builds the given builder, which consumes it, and stores the result at index.
       */
      public Builder setQuote(int index, com.norribex.protocolBuf.Datas.UserManager.Quote.Builder builderForValue) {
        result.quote_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Rejects null, then appends at the end of the list.
       */
      public Builder addQuote(com.norribex.protocolBuf.Datas.UserManager.Quote value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Replaces a possibly immutable empty list with a mutable one before the first add.
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.UserManager.Quote>();
        }
        result.quote_.add(value);
        return this;
      }
      /**
       * Builds the given builder, which consumes it, then appends the result.
       */
      public Builder addQuote(com.norribex.protocolBuf.Datas.UserManager.Quote.Builder builderForValue) {
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.UserManager.Quote>();
        }
        result.quote_.add(builderForValue.build());
        return this;
      }
      /**
       * Appends every value in iteration order after the current elements.
       */
      public Builder addAllQuote(
          java.lang.Iterable<? extends com.norribex.protocolBuf.Datas.UserManager.Quote> values) {
        if (result.quote_.isEmpty()) {
          result.quote_ = new java.util.ArrayList<com.norribex.protocolBuf.Datas.UserManager.Quote>();
        }
        // The base builder's helper copies the values into the mutable list.
        super.addAll(values, result.quote_);
        return this;
      }
      /**
       * Resets to the shared empty list, so the next add allocates a new ArrayList.
       */
      public Builder clearQuote() {
        result.quote_ = java.util.Collections.emptyList();
        return this;
      }
    }
    
    static {
      // Creates the shared empty Portfolio, then forces the outer class's static setup.
      defaultInstance = new Portfolio(true);
      UserManager.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * One descriptor and one accessor table per message type, assigned once by the assigner callback
   * below and read by each class's getDescriptor and internalGetFieldAccessorTable.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_fieldAccessorTable;
  /**
   * The nested types' descriptors come from Quote's descriptor by index, not from the file's
   * top-level list.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_UserLogin_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_UserLogin_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_UserRegister_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_UserRegister_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_UserCheckedByName_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_UserCheckedByName_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Quote_UserInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Quote_UserInfo_fieldAccessorTable;
  /**
   * The top-level type at index 1 of the file.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Datas_Portfolio_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Datas_Portfolio_fieldAccessorTable;
  
  /**
   * File-level descriptor, set inside the assigner callback when the static initializer below
   * runs.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * The first assignment inside the assigner sets it, before any other descriptor is derived.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, split across string literals, which the library parses into
    // the FileDescriptor. The type indices and field-name arrays used by the assigner must stay in
    // step with the order it lists types and fields in.
    java.lang.String[] descriptorData = {
      "\n\021UserManager.proto\022\005Datas\"\200" +
      "\006\n\005Quote\022\017\n\007msgHead\030" +
      "\001 \002(\t\022)\n\tuserLogin\030\002 \001" +
      "(\0132\026.Datas.Quote.UserLogin\022/\n\014" +
      "userRegister\030\003 \001(\0132\031.Data" +
      "s.Quote.UserRegister\0229\n\021userCheck" +
      "edByName\030\004 \001(\0132\036.Datas.Qu" +
      "ote.UserCheckedByName\022\'\n\010userInf" +
      "o\030\005 \001(\0132\025.Datas.Quote.Use" +
      "rInfo\022\024\n\014returnParams\030\006 " +
      "\001(\003\032/\n\tUserLogin\022\020\n\010" +
      "userName\030\001 \001(\t\022\020\n\010pa" +
      "ssword\030\002 \001(\t\032W\n\014UserReg" +
      "ister\022\020\n\010userName\030\001 \001" +
      "(\t\022\020\n\010password\030\002 \001(\t" +
      "\022\r\n\005email\030\003 \001(\t\022\024" +
      "\n\014returnParams\030\004 \001(\003\032" +
      ";\n\021UserCheckedByName\022\020\n\010us" +
      "erName\030\001 \001(\t\022\024\n\014retu" +
      "rnParams\030\002 \001(\003\032\310\002\n" +
      "\010UserInfo\022\020\n\010userName\030\001" +
      " \001(\t\022\024\n\014userPassword\030\002" +
      " \001(\t\022\021\n\tuserEmail\030\003 \001" +
      "(\t\022\024\n\014userBirthday\030\004 \001" +
      "(\t\022\023\n\013userAddress\030\005 \001" +
      "(\t\022\022\n\nuserHeight\030\006 \001(\t" +
      "\022\022\n\nuserWeight\030\007 \001(\t\022" +
      "\021\n\tuserScore\030\010 \001(\003\022\023" +
      "\n\013userHeadImg\030\t \001(\t\022\024\n" +
      "\014userRealName\030\n \001(\t\022\021\n" +
      "\tuserSpace\030\013 \001(\t\022\024\n\014" +
      "spacePercent\030\014 \001(\001\022\014\n" +
      "\004uuid\030\r \001(\t\022\020\n\010feed" +
      "back\030\016 \001(\t\022\021\n\tmeterTyp" +
      "e\030\017 \001(\t\022\024\n\014returnPar" +
      "ams\030\020 \001(\003\"(\n\tPortfolio\022" +
      "\033\n\005quote\030\001 \003(\0132\014.D" +
      "atas.QuoteB-\n\036com.norribex.protocolB" +
      "uf.DatasB\013UserManager"
    };
    // The library calls back into this once the FileDescriptor is built, so the static fields are
    // filled from the finished descriptor.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first because the next statement reads it back through getDescriptor().
          descriptor = root;
          // Index 0 of the top-level message types is taken as Quote; index 1, below, as
          // Portfolio.
          internal_static_Datas_Quote_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Each name is a field's accessor stem, such as MsgHead for hasMsgHead and getMsgHead,
          // which the table looks up by reflection. The order must follow the field order, and
          // renaming an accessor breaks that lookup.
          internal_static_Datas_Quote_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_descriptor,
              new java.lang.String[] { "MsgHead", "UserLogin", "UserRegister", "UserCheckedByName", "UserInfo", "ReturnParams",  },
              com.norribex.protocolBuf.Datas.UserManager.Quote.class,
              com.norribex.protocolBuf.Datas.UserManager.Quote.Builder.class);
          // Quote's nested types are taken by position, 0 to 3, as UserLogin, UserRegister,
          // UserCheckedByName and UserInfo.
          internal_static_Datas_Quote_UserLogin_descriptor =
            internal_static_Datas_Quote_descriptor.getNestedTypes().get(0);
          internal_static_Datas_Quote_UserLogin_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_UserLogin_descriptor,
              new java.lang.String[] { "UserName", "Password",  },
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.class,
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserLogin.Builder.class);
          // Position 1 among Quote's nested types is paired with UserRegister and its four
          // accessor stems.
          internal_static_Datas_Quote_UserRegister_descriptor =
            internal_static_Datas_Quote_descriptor.getNestedTypes().get(1);
          internal_static_Datas_Quote_UserRegister_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_UserRegister_descriptor,
              new java.lang.String[] { "UserName", "Password", "Email", "ReturnParams",  },
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.class,
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserRegister.Builder.class);
          internal_static_Datas_Quote_UserCheckedByName_descriptor =
            internal_static_Datas_Quote_descriptor.getNestedTypes().get(2);
          internal_static_Datas_Quote_UserCheckedByName_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_UserCheckedByName_descriptor,
              new java.lang.String[] { "UserName", "ReturnParams",  },
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.class,
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserCheckedByName.Builder.class);
          // Position 3 is paired with UserInfo. Its sixteen stems must line up with fields 1 to 16
          // in order.
          internal_static_Datas_Quote_UserInfo_descriptor =
            internal_static_Datas_Quote_descriptor.getNestedTypes().get(3);
          internal_static_Datas_Quote_UserInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Quote_UserInfo_descriptor,
              new java.lang.String[] { "UserName", "UserPassword", "UserEmail", "UserBirthday", "UserAddress", "UserHeight", "UserWeight", "UserScore", "UserHeadImg", "UserRealName", "UserSpace", "SpacePercent", "Uuid", "Feedback", "MeterType", "ReturnParams",  },
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.class,
              com.norribex.protocolBuf.Datas.UserManager.Quote.UserInfo.Builder.class);
          // The second top-level type is paired with Portfolio and its single stem, Quote.
          internal_static_Datas_Portfolio_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_Datas_Portfolio_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Datas_Portfolio_descriptor,
              new java.lang.String[] { "Quote",  },
              com.norribex.protocolBuf.Datas.UserManager.Portfolio.class,
              com.norribex.protocolBuf.Datas.UserManager.Portfolio.Builder.class);
          // Returning null tells the library there is no extension registry to apply when
          // reparsing the descriptor.
          return null;
        }
      };
    // Builds the descriptor from the string data with an empty dependency array, then invokes the
    // assigner.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * An empty body is enough. Any call makes the JVM run this class's static initializer first,
   * which is why each message's static block calls it.
   */
  public static void internalForceInit() {}
}
