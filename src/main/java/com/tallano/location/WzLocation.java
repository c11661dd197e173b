/*
 * Extends android.location.Location with the extra data of a location result: a confidence value,
 * a structured Address, scene and point-of-interest PlaceInfo records, tags, nearby and
 * business-area places, a result id and a source. Instances are filled from a LocationResult,
 * passed either directly or as serialized bytes in a Bundle. They can also be copied from a plain
 * Location or read from a Parcel. The getters flatten the stored models into strings or fresh
 * WzPlace objects, giving empty strings or null when a part is absent. writeToParcel and the
 * Parcel constructor must keep the same field order, and clone's copy shares the non-Location
 * objects with the original.
 */
package com.tallano.location;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tallano.location.toolkit.model.Address;
import com.tallano.location.toolkit.model.LocationResult;
import com.tallano.location.toolkit.model.LocationTag;
import com.tallano.location.toolkit.model.NearbyPlace;
import com.tallano.location.toolkit.model.PlaceInfo;
import com.tallano.location.toolkit.util.SerializableUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 位置结果
 *
 */

public final class WzLocation extends Location implements Serializable, Cloneable {

    /**
     * Static CREATOR field that Android's Parcelable mechanism looks up to rebuild instances of
     * this class from a Parcel.
     */
    public static final Parcelable.Creator<WzLocation> CREATOR = new WzLocationCreator();

    /**
     * 置信度
     */
    private float confidence = 0.0f;

    /**
     * 结构化地址
     */
    private Address address = new Address();

    /**
     * Neither the LocationResult nor the Bundle constructor sets this; only parcel reading and
     * clone assign it.
     */
    private List<WzPlace> businessAreas;

    private List<WzTag> tags;

    private List<WzPlace> nearbyPlaces;

    /**
     * Starts as "" but can become null through the Parcel or Bundle constructors; getId maps both
     * null and empty to "".
     */
    private String id = "";

    private String source;

    private PlaceInfo mainScene;
    private PlaceInfo subScene;
    private PlaceInfo place;

    public WzLocation() {
        // Every constructor except the Location-copy and Parcel ones gives the provider name "WZ".
        super("WZ");
    }



    public WzLocation(Location location) {
        // Copies only the Location state; the extra fields keep their defaults, so address is an
        // empty Address and the lists are null.
        super(location);
    }

    /**
     * Reads what writeToParcel wrote: Location's own fields, then this class's.
     */
    @SuppressWarnings("unchecked")
    WzLocation(Parcel parcel) {
        // Location.CREATOR consumes exactly what super.writeToParcel wrote, which leaves the
        // parcel positioned at confidence for the reads below.
        super(Location.CREATOR.createFromParcel(parcel));
        confidence = parcel.readFloat();
        address = (Address) parcel.readSerializable();
        businessAreas = parcel.readArrayList(WzPlace.class.getClassLoader());
        tags = parcel.readArrayList(WzTag.class.getClassLoader());
        nearbyPlaces = parcel.readArrayList(WzPlace.class.getClassLoader());
        id = parcel.readString();
        source = parcel.readString();
        mainScene = (PlaceInfo) parcel.readSerializable();
        subScene = (PlaceInfo) parcel.readSerializable();
        place = (PlaceInfo) parcel.readSerializable();
    }

    /**
     * Sets only the id; coordinates and all extra data stay at their defaults.
     */
    public WzLocation(String id) {
        super("WZ");
        this.id = id;
    }

    /**
     * These overrides only delegate to Location and add no behaviour of their own.
     */
    @Override
    public double getLatitude() {
        return super.getLatitude();
    }

    @Override
    public double getLongitude() {
        return super.getLongitude();
    }

    @Override
    public double getAltitude() {
        return super.getAltitude();
    }

    public float getConfidence() {
        return confidence;
    }

    @Override
    public float getAccuracy() {
        return super.getAccuracy();
    }

    @Override
    public float getBearing() {
        return super.getBearing();
    }

    @Override
    public float getSpeed() {
        return super.getSpeed();
    }

    @Override
    public String getProvider() {
        return super.getProvider();
    }

    public String getAddress() {
        // A null address, which unparcelling can produce, gives ""; otherwise the field is
        // returned as stored and may itself be null.
        return address != null ? address.name : "";
    }

    public String getAddressDescription() {
        return address != null ? address.description : "";
    }

    public String getCountry() {
        return address != null ? address.country : "";
    }

    public String getCountryCode() {
        return address != null ? address.countryCode : "";
    }

    public String getProvinceCode() {
        return address != null ? address.provinceCode : "";
    }

    public String getProvince() {
        return address != null ? address.province : "";
    }

    public String getCity() {
        return address != null ? address.city : "";
    }

    public String getCityCode() {
        return address != null ? address.cityCode : "";
    }

    public String getDistrict() {
        return address != null ? address.district : "";
    }

    public String getDistrictCode() {
        return address != null ? address.districtCode : "";
    }

    public String getTownship() {
        return address != null ? address.township : "";
    }

    public String getStreet() {
        return address != null ? address.street : "";
    }

    public String getHouseNumber() {
        return address != null ? address.houseNumber : "";
    }

    public WzPlace getBoundingArea() {

        // address is not checked for null here: a null address, or any other failure, is caught
        // and yields null, as does a missing boundingArea. A missing category maps to id 0 and
        // name "".
        try {
            if (address.boundingArea == null) return null;
            return new WzPlace(address.boundingArea.id, address.boundingArea.name, address.boundingArea.category != null ? address.boundingArea.category.id : 0, address.boundingArea.category != null ? address.boundingArea.category.name : "", address.boundingArea.type);
        } catch (Throwable e) {
            return null;
        }
    }

    public String getRoom() {
        return address != null ? address.room : "";
    }

    public String getFloor() {
        return address != null ? address.floor : "";
    }

    public String getBuildingId() {
        // Building data needs both address and building to be present; otherwise "" is returned.
        return address != null && address.building != null ? address.building.id : "";
    }

    public String getBuildingName() {
        return address != null && address.building != null ? address.building.name : "";
    }

    public List<WzPlace> getBusinessAreas() {
        // The stored list instances are returned, not copies, and are null when nothing was
        // loaded.
        return businessAreas;
    }

    public List<WzTag> getTags() {
        return tags;
    }

    public List<WzPlace> getNearbyPlaces() {
        return nearbyPlaces;
    }

    public String getId() {
        // Guards against id having been set to null by the Parcel or Bundle constructors.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public String getPostCode() {
        return address != null ? address.postCode : "";
    }

    /**
     * 获取场景，请调用getMainScene()获取大场景;getSubScene()获取小场景;getPlace()获取兴趣点(poi);
     */
    @Deprecated
    public WzPlace getScenario() {
        // Builds exactly the same WzPlace as getSubScene.
        try {
            return subScene != null ? new WzPlace(subScene.id, subScene.name, subScene.category == null ? 0 : subScene.category.id, subScene.category == null ? "" : subScene.category.name, subScene.type) : null;
        } catch (Throwable e) {

        }
        return null;
    }

    public WzPlace getPlace() {
        // Each place getter builds a new WzPlace from its PlaceInfo on every call; a missing
        // category maps to 0 and "", and any exception yields null.
        try {
            return place != null ? new WzPlace(place.id, place.name, place.category == null ? 0 : place.category.id, place.category == null ? "" : place.category.name, place.type) : null;
        } catch (Throwable e) {

        }
        return null;
    }

    public WzPlace getSubScene() {
        try {
            return subScene != null ? new WzPlace(subScene.id, subScene.name, subScene.category == null ? 0 : subScene.category.id, subScene.category == null ? "" : subScene.category.name, subScene.type) : null;
        } catch (Throwable e) {

        }
        return null;
    }

    public WzPlace getMainScene() {
        try {
            return mainScene != null ? new WzPlace(mainScene.id, mainScene.name, mainScene.category == null ? 0 : mainScene.category.id, mainScene.category == null ? "" : mainScene.category.name, mainScene.type) : null;
        } catch (Throwable e) {

        }
        return null;
    }

    public String getSource() {
        return source;
    }

    /**
     * Package-private, so only code in com.tallano.location can replace the source after
     * construction.
     */
    void setSource(String source) {
        this.source = source;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Location's own fields, then this class's, in the order WzLocation(Parcel) reads them.
        super.writeToParcel(parcel, i);
        parcel.writeFloat(confidence);
        // Address and PlaceInfo go through Java serialization, so those types must remain
        // Serializable for this write and the matching reads to work.
        parcel.writeSerializable(address);
        // writeList stores the elements; the Parcel constructor reads them back with
        // readArrayList, which needs the element class loader it is given to rebuild WzPlace and
        // WzTag.
        parcel.writeList(businessAreas);
        parcel.writeList(tags);
        parcel.writeList(nearbyPlaces);
        parcel.writeString(id);
        parcel.writeString(source);
        parcel.writeSerializable(mainScene);
        parcel.writeSerializable(subScene);
        parcel.writeSerializable(place);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public WzLocation clone() {
        Location location = null;
        try {
            // super.clone() copies the Location state; its result is only used as the source for
            // the copy constructor below.
            location = (Location) super.clone();
        } catch (Throwable e) {
        }

        // The copy goes through the Location copy constructor, then the WzLocation-specific
        // fields are copied across.
        WzLocation copy = new WzLocation(location);
        // These are plain reference assignments, so the copy and the original share the same
        // Address, lists and PlaceInfo objects, and a change to one of those shows through both.
        copy.confidence = confidence;
        copy.address = address;
        copy.businessAreas = businessAreas;
        copy.tags = tags;
        copy.nearbyPlaces = nearbyPlaces;
        copy.id = id;
        copy.source = source;
        copy.mainScene = mainScene;
        copy.subScene = subScene;
        copy.place = place;
        return copy;
    }

    /**
     * Any exception while reading the result is swallowed, leaving the fields assigned up to that
     * point. Tags, subScene and place are never set by this constructor.
     */
    public WzLocation(LocationResult winLocationResult) {
        super("WZ");

        // A null result or a null location leaves an instance with provider "WZ" and every extra
        // field at its default.
        if (winLocationResult == null) return;
        try {
            if (winLocationResult.location == null) return;
            if (winLocationResult.location.address != null) {
                address = winLocationResult.location.address;
            }
            if (winLocationResult.location.main != null) {
                mainScene = winLocationResult.location.main;
            }

            if (winLocationResult.location.position != null) {
                // A zero confidence or accuracy counts as absent: confidence stays 0.0f and
                // accuracy is not set on the Location.
                if (winLocationResult.location.position.confidence != 0) {
                    confidence = (float) winLocationResult.location.position.confidence;
                }
                if (winLocationResult.location.position.accuracy != 0) {
                    setAccuracy((float) winLocationResult.location.position.accuracy);
                }
                if (winLocationResult.location.position.point != null) {
                    setLongitude(winLocationResult.location.position.point.longitude);
                    setLatitude(winLocationResult.location.position.point.latitude);
                    setAltitude(winLocationResult.location.position.point.altitude);
                }
                // A zero position timestamp falls back to the location-level one: position 0 with
                // location 1500 gives time 1500, while position 1200 gives 1200 whatever the
                // location value.
                setTime(winLocationResult.location.position.timestamp == 0 ? winLocationResult.location.timestamp : winLocationResult.location.position.timestamp);
            }
        
            // A null or empty result id leaves id at "".
            if (!TextUtils.isEmpty(winLocationResult.id)) id = winLocationResult.id;

            if (winLocationResult.location.nearbyPlaces != null && winLocationResult.location.nearbyPlaces.size() > 0) {
                nearbyPlaces = new ArrayList<>();
                for (int i = 0; i < winLocationResult.location.nearbyPlaces.size(); i++) {
                    NearbyPlace nearbyPlace = winLocationResult.location.nearbyPlaces.get(i);
                    // Each nearby place gets an empty id and takes only its first category;
                    // without categories it gets 0 and "".
                    WzPlace place = new WzPlace("", nearbyPlace.name, nearbyPlace.categories != null && nearbyPlace.categories.size() > 0 ? nearbyPlace.categories.get(0).id : 0, nearbyPlace.categories != null && nearbyPlace.categories.size() > 0 ? nearbyPlace.categories.get(0).name : "", nearbyPlace.type);
                    nearbyPlaces.add(place);
                }

            }
            // Assigned last, so an exception earlier in the block leaves source null.
            source = winLocationResult.source;

        } catch (Throwable e) {

        }

    }

    @SuppressWarnings("ConstantConditions")
    public WzLocation(Bundle mBundle) {
        super("WZ");
        // The Bundle must carry the serialized LocationResult under this key. Nothing in this
        // constructor is inside a try block, so any exception thrown here reaches the caller.
        LocationResult winLocationResult = SerializableUtils.getFromSerializableBytes(mBundle.getByteArray("BUNDLE_TRACK_BYTE_ARRAY"),
                LocationResult.class);
        if (winLocationResult == null) return;
        // The id is copied even when it is null or empty; getId still returns "" in that case.
        id = winLocationResult.id;
        if (winLocationResult.location == null) return;
        // Position data is copied only when a point is present. Zero accuracy or confidence is
        // applied as is, unlike in the LocationResult constructor, and bearing and speed are
        // filled only here.
        if (winLocationResult.location.position != null
                && winLocationResult.location.position.point != null) {
            setLatitude(winLocationResult.location.position.point.latitude);
            setLongitude(winLocationResult.location.position.point.longitude);
            setAltitude(winLocationResult.location.position.point.altitude);
            setBearing((float) winLocationResult.location.position.heading);
            setSpeed((float) winLocationResult.location.position.velocity);
            setTime(winLocationResult.location.position.timestamp
                    == 0 ? winLocationResult.location.timestamp
                    : winLocationResult.location.position.timestamp);
            setAccuracy((float) winLocationResult.location.position.accuracy);
            confidence = (float) winLocationResult.location.position.confidence;
        }

        if (winLocationResult.location.address != null) {
            address = winLocationResult.location.address;
        }
        if (winLocationResult.location.main != null) {
            mainScene = winLocationResult.location.main;
        }
        // This path also fills subScene, place and tags, which the LocationResult constructor
        // leaves unset.
        if (winLocationResult.location.sub != null) {
            subScene = winLocationResult.location.sub;
        }
        if (winLocationResult.location.place != null) {
            place = winLocationResult.location.place;
        }
        if (winLocationResult.tags != null && winLocationResult.tags.size() > 0) {
            tags = new ArrayList<>();
            for (LocationTag locationTag : winLocationResult.tags) {
                WzTag tag = new WzTag(locationTag.id, locationTag.name);
                tags.add(tag);
            }
        }
        // Uses the same nearby-place mapping as the LocationResult constructor: empty id, first
        // category only.
        if (winLocationResult.location.nearbyPlaces != null && winLocationResult.location.nearbyPlaces.size() > 0) {
            nearbyPlaces = new ArrayList<>();
            for (int i = 0; i < winLocationResult.location.nearbyPlaces.size(); i++) {
                NearbyPlace nearbyPlace = winLocationResult.location.nearbyPlaces.get(i);
                WzPlace place = new WzPlace("", nearbyPlace.name, nearbyPlace.categories != null && nearbyPlace.categories.size() > 0 ? nearbyPlace.categories.get(0).id : 0, nearbyPlace.categories != null && nearbyPlace.categories.size() > 0 ? nearbyPlace.categories.get(0).name : "", nearbyPlace.type);
                nearbyPlaces.add(place);
            }
        }
        source = winLocationResult.source;
    }

}
