/*
 * Moves profile details between the stored ProfileInfoRealm and ProfileInfoResponse, the object
 * used on the network side. Nine values travel in each direction: name, email, phone, country id,
 * city id, street, private house flag, house number and apartment number. Both methods set them in
 * the same order, and any field not listed here is lost on conversion.
 */
package com.velnebex.cleaningservice.data.realm.mapper;

import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;

public class ProfileInfoMapper implements Mapper<ProfileInfoRealm, ProfileInfoResponse> {
    @Override
    public ProfileInfoResponse convertFrom(ProfileInfoRealm profileInfoRealm) {
        // The response type also serves as the profile model handed back from the stored copy, so
        // the result is a new response object built only from the realm fields.
        ProfileInfoResponse profileInfo = new ProfileInfoResponse();
        profileInfo.setName(profileInfoRealm.getName());
        profileInfo.setEmail(profileInfoRealm.getEmail());
        profileInfo.setPhone(profileInfoRealm.getPhone());
        profileInfo.setCountryId(profileInfoRealm.getCountryId());
        profileInfo.setCityId(profileInfoRealm.getCityId());
        profileInfo.setStreet(profileInfoRealm.getStreet());
        profileInfo.setPrivateHouse(profileInfoRealm.isPrivateHouse());
        profileInfo.setHouseNumber(profileInfoRealm.getHouseNumber());
        profileInfo.setApartmentNumber(profileInfoRealm.getApartmentNumber());

        return profileInfo;
    }

    @Override
    public ProfileInfoRealm convertTo(ProfileInfoResponse profileInfoResponse) {
        // Each call returns a new ProfileInfoRealm; a null response throws a NullPointerException
        // at the first getter call.
        ProfileInfoRealm profileInfo = new ProfileInfoRealm();
        profileInfo.setName(profileInfoResponse.getName());
        profileInfo.setEmail(profileInfoResponse.getEmail());
        profileInfo.setPhone(profileInfoResponse.getPhone());
        profileInfo.setCountryId(profileInfoResponse.getCountryId());
        profileInfo.setCityId(profileInfoResponse.getCityId());
        profileInfo.setStreet(profileInfoResponse.getStreet());
        profileInfo.setPrivateHouse(profileInfoResponse.isPrivateHouse());
        profileInfo.setHouseNumber(profileInfoResponse.getHouseNumber());
        profileInfo.setApartmentNumber(profileInfoResponse.getApartmentNumber());

        return profileInfo;
    }
}
