/*
 * Declares ReturnBucketFragment, a Fragment subclass with no members of its own.
 */
package com.mi.drinking_water_user

import androidx.fragment.app.Fragment

class ReturnBucketFragment: Fragment()
