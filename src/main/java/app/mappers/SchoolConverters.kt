/*
 * Maps school data between server, stored and display forms, all by position. The choose-school
 * list goes from server to ChooseSchoolEntity to Address and keeps the login name. The school's
 * own details go from server to SchoolEntity to SchoolContact, which drops school_id. Each step
 * must follow its target's constructor order.
 */
package app.mappers

import app.model.ChooseSchoolEntity
import app.model.SchoolEntity
import app.model2.Address
import app.model2.SchoolContact
import uk.co.lorronia.api.models.ChooseSchoolApi
import uk.co.lorronia.api.models.SchoolApi

fun ChooseSchoolEntity.asAddress() = Address(schoolName, schoolAddressLine1, schoolCity, schoolPostcode, schoolLoginName)

fun SchoolEntity.asSchoolContact() = SchoolContact(
    schoolTelephone, schoolEmail, schoolAddressLine1, schoolAddressLine2, schoolPostcode, schoolCity,
    schoolLat, schoolLng, schoolWebsiteButton, schoolWebsiteButton2
)

fun SchoolApi.assertAsSchoolEntity() = SchoolEntity(
    school_id, school_telephone, school_email, school_address_line1, school_address_line2, school_postcode, school_city,
    school_lat, school_lng, school_website_button, school_website_button_2
)

fun ChooseSchoolApi.assertAsChooseSchoolEntity() =
    ChooseSchoolEntity(school_name, school_address_line1, school_city, school_postcode, school_login_name)
