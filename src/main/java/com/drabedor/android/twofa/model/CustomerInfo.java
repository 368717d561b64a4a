package com.drabedor.android.twofa.model;

import java.io.Serializable;

/**
 * Customer details: name, email, phone (+91XXXXXXXXXX) and an optional address.
 */
public class CustomerInfo implements Serializable {
    /**
     * Fields are public as well as behind accessors, so direct writes bypass the setters.
     */
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    /**
     * Address must itself be Serializable, or serializing an instance with a non-null address
     * throws NotSerializableException.
     */
    public Address address;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
