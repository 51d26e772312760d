/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.pellemex.mvvm.viewmodels.quran

class RepliesViewMode
