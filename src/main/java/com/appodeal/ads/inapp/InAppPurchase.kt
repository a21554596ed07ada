/*
 * Declares an empty purchase class with no fields or behavior.
 */
package com.appodeal.ads.inapp

class InAppPurchase
