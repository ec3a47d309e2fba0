// Stand-in for the Baidu navigation SDK's route node (the SDK is served nowhere): a named point, Parcelable
// so node lists travel in Intents.
package com.baidu.navisdk.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class BNRoutePlanNode implements Parcelable {
    private final String id;
    private final String name;
    private final double longitude;
    private final double latitude;

    BNRoutePlanNode(String id, String name, double longitude, double latitude) {
        this.id = id;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public double getLongitude() { return longitude; }

    public double getLatitude() { return latitude; }

    @Override
    public String toString() { return "BNRoutePlanNode{" + name + " " + latitude + "," + longitude + "}"; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
    }

    public static final Creator<BNRoutePlanNode> CREATOR = new Creator<BNRoutePlanNode>() {
        @Override
        public BNRoutePlanNode createFromParcel(Parcel in) {
            return new BNRoutePlanNode(in.readString(), in.readString(), in.readDouble(), in.readDouble());
        }

        @Override
        public BNRoutePlanNode[] newArray(int size) { return new BNRoutePlanNode[size]; }
    };

    public static class Builder {
        private String id;
        private String name;
        private double longitude;
        private double latitude;

        public Builder id(String id) { this.id = id; return this; }

        public Builder name(String name) { this.name = name; return this; }

        public Builder longitude(double longitude) { this.longitude = longitude; return this; }

        public Builder latitude(double latitude) { this.latitude = latitude; return this; }

        public BNRoutePlanNode build() { return new BNRoutePlanNode(id, name, longitude, latitude); }
    }
}
