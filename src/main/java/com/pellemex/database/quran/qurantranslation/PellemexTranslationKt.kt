package com.pellemex.database.quran.qurantranslation
