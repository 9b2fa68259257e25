/*
 * Persisted user profile holding a nickname, avatar URL, phone, email, birthplace, address, age
 * and a verified flag. Each has a plain getter and setter that neither checks nor converts the
 * value.
 */
package app.model2;

import io.realm.RealmObject;

public class Profile extends RealmObject {
    public String nickname;
    public String avatarUrl;
    public String phone;
    public String email;
    public String birthplace;
    public String address;
    /**
     * age is a primitive int, so an unset profile reads 0; the string fields read null until they
     * are set.
     */
    public int age;
    /**
     * verified defaults to false. Because every field is public, code can also write it directly
     * without going through setVerified.
     */
    public boolean verified;

    public int getAge() {
        return age;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public String getEmail() {
        return email;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean isVerified) {
        this.verified = isVerified;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
