package uk.co.renretra.ui.contact_school

import app.model2.SchoolContact

// The school's website: the address its website button opens
val SchoolContact.url: String get() = schoolWebsiteButton
