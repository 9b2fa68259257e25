/*
 * Persisted contact details: phone, fax and email, each a string with a matching getter and setter
 * that neither checks nor converts the value.
 */
package app.model2;

import io.realm.RealmObject;

public class Contact extends RealmObject {
  public String phone;
  public String fax;
  public String email;

  public String getPhone() {
    return this.phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getFax() {
    return this.fax;
  }

  public void setFax(String fax) {
    this.fax = fax;
  }

  public String getEmail() {
    return this.email;
  }

  public void setEmail(String email) {
    this.email = email;
  }
}
