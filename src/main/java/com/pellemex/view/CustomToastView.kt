/*
 * Declares an empty class with no constructor parameters, members or supertype.
 */
package com.pellemex.view

class CustomToastView
