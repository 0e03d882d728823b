/*
 * Holds one user's profile and membership data as plain string fields, with a nested Permission
 * object for the subscription record. Every field is public and also reachable through getters and
 * setters, so both access paths read and write the same state. Two derived checks interpret the
 * stored codes: isVip looks only at vip_type_of_product, and Permission.isSubscribe looks only at
 * automatically_subscribe. Other status-like strings such as vip_type and is_free are stored and
 * printed but not interpreted here.
 */
package com.ellerix.fixppo.bean;

public class UserInfoBean {
    /**
     * All fields are public and mutable, so values set directly bypass the setters. Nothing in the
     * class validates or normalises them, and numeric-looking values such as ids and codes stay
     * strings.
     */
    public String id;
    public String uuid;
    public String email;
    public String brand_id;
    public String last_name;
    public String first_name;
    public String gender;
    public String birthday;
    public String country_code;
    public String address;
    public String create_time;
    public String vip_type;
    public String gender_value;
    public String birthday_value;
    public String country_value;
    public String vip_type_of_product;
    public String is_free;
    /**
     * May be null, for example after the no-argument constructor, so callers must check it before
     * calling Permission.isSubscribe.
     */
    public Permission permission;
    /**
     * Leaves every field null; in that state isVip returns false and getPermission returns null.
     */
    public UserInfoBean() {
    }

    /**
     * @return  是否是vip,false不是，true是
     */
    public boolean isVip(){
        // The constant is the receiver, so a null vip_type_of_product yields false instead of
        // throwing. Only the exact string "2" counts, so "02", " 2", or vip_type holding "2" all
        // give false.
        return "2".equals(vip_type_of_product);
    }

    /**
     * Takes all eighteen values positionally in field declaration order. Seventeen of them are
     * String, so swapping two arguments compiles without error and silently stores values in the
     * wrong fields.
     */
    public UserInfoBean(String id, String uuid, String email, String brand_id, String last_name, String first_name, String gender, String birthday, String country_code, String address, String create_time, String vip_type, String gender_value, String birthday_value, String country_value, String vip_type_of_product, String is_free, Permission permission) {
        this.id = id;
        this.uuid = uuid;
        this.email = email;
        this.brand_id = brand_id;
        this.last_name = last_name;
        this.first_name = first_name;
        this.gender = gender;
        this.birthday = birthday;
        this.country_code = country_code;
        this.address = address;
        this.create_time = create_time;
        this.vip_type = vip_type;
        this.gender_value = gender_value;
        this.birthday_value = birthday_value;
        this.country_value = country_value;
        this.vip_type_of_product = vip_type_of_product;
        this.is_free = is_free;
        this.permission = permission;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthday_value() {
        return birthday_value;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCountry_value() {
        return country_value;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getGender() {
        return gender;
    }

    public String getGender_value() {
        return gender_value;
    }

    public String getId() {
        return id;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getLast_name() {
        return last_name;
    }

    public Permission getPermission() {
        return permission;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVip_type() {
        return vip_type;
    }

    public String getVip_type_of_product() {
        return vip_type_of_product;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthday_value(String birthday_value) {
        this.birthday_value = birthday_value;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCountry_value(String country_value) {
        this.country_value = country_value;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGender_value(String gender_value) {
        this.gender_value = gender_value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public void setVip_type_of_product(String vip_type_of_product) {
        this.vip_type_of_product = vip_type_of_product;
    }

    @Override
    public String toString() {
        // Prints every field, including email and address, and null values appear as the text
        // null. permission is appended through Permission's own toString, which is not overridden,
        // so only its class name and hash code show, not its contents.
        return "UserInfoBean{" +
                "id='" + id + '\'' +
                ", uuid='" + uuid + '\'' +
                ", email='" + email + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", last_name='" + last_name + '\'' +
                ", first_name='" + first_name + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", country_code='" + country_code + '\'' +
                ", address='" + address + '\'' +
                ", create_time='" + create_time + '\'' +
                ", vip_type='" + vip_type + '\'' +
                ", gender_value='" + gender_value + '\'' +
                ", birthday_value='" + birthday_value + '\'' +
                ", country_value='" + country_value + '\'' +
                ", vip_type_of_product='" + vip_type_of_product + '\'' +
                ", is_free='" + is_free + '\'' +
                ", permission=" + permission +
                '}';
    }

    /**
     * Subscription record attached to a user; its fields are private with accessors, except
     * automatically_subscribe, which is public.
     */
    public static class Permission {
        private String failure_time;
        /**
         * Has a getter but no setter in this class, so a value can only arrive through direct
         * field access inside the class or reflection.
         */
        private String sku_id;
        private String pay_channel;
        private String failure_time_text;
        private String buy_url;
        private String permission_composite_status;
        private String permission_id;
        /**
         * Has no setter in this class, so it is written directly. It is also the only input to
         * isSubscribe.
         */
        public String automatically_subscribe;

        public boolean isSubscribe() {
            // Returns true for exactly "1" or "2" and false for null, empty or any other value;
            // the constants are the receivers, so null never throws.
            return "1".equals(automatically_subscribe) || "2".equals(automatically_subscribe);
        }

        public String getAutomatically_subscribe() {
            return automatically_subscribe;
        }

        public String getBuy_url() {
            return buy_url;
        }

        public String getFailure_time() {
            return failure_time;
        }

        public String getFailure_time_text() {
            return failure_time_text;
        }

        public String getPay_channel() {
            return pay_channel;
        }

        public String getPermission_composite_status() {
            return permission_composite_status;
        }

        public String getPermission_id() {
            return permission_id;
        }
        public String getSku_id() {
            return sku_id;
        }

        public void setBuy_url(String buy_url) {
            this.buy_url = buy_url;
        }

        public void setFailure_time(String failure_time) {
            this.failure_time = failure_time;
        }

        public void setFailure_time_text(String failure_time_text) {
            this.failure_time_text = failure_time_text;
        }

        public void setPay_channel(String pay_channel) {
            this.pay_channel = pay_channel;
        }

        public void setPermission_composite_status(String permission_composite_status) {
            this.permission_composite_status = permission_composite_status;
        }

        public void setPermission_id(String permission_id) {
            this.permission_id = permission_id;
        }

    }
}
