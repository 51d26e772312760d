package com.pellemex.database.quran.qurantfaseer
