/*
 * Device registration payload; its capitalised field names are the JSON keys the server reads,
 * such as PushId and IsPurchased.
 */
package com.ixvinia.kept;

/**
 * The device registration sent to the server as JSON.
 */
public final class RequestData {
    public String DeviceID;
    public String OperatingSystem;
    public String PackageName;
    public String PackageVersion;
    public String AppLanguage;
    public String PushId;
    public Boolean PushAllowed;
    public boolean IsPurchased;
}
