package com.pellemex.khatma

import android.app.Application
import com.pellemex.database.DatabaseAdapter
import com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The duaa screens' data: the categories grid, a tapped category and its duaas from duaa.mp4. */
@RunWith(RobolectricTestRunner::class)
class DuaaTest {

    @Test
    fun openADuaaCategoryAndADuaa() {
        val ctx: Application = RuntimeEnvironment.getApplication()
        val db = freshDatabaseAdapter(ctx)
        val categories = db.duaaTypes!!
        assertEquals(listOf("ورد الصباح", "ورد المساء"), categories.map { it.duaaTypeText })

        // a tap on the morning card, as UserCard does
        val vm = DuaaViewModel(ctx)
        vm.duaaTypeId.value = categories[0].duaaTypeId
        val werdId = vm.duaaTypeId.value!!
        assertEquals("ورد الصباح", db.getDuaaTypeById(werdId, "ar")!!.duaaTypeText)

        val duaas = db.getDuaaByType(werdId)
        assertEquals(3, duaas.size)
        assertTrue(duaas[0].duaaText.startsWith("أَصْبَحْنَا وَأَصْبَحَ الْمُلْكُ لِلَّهِ"))
        assertTrue(duaas.all { !it.fadlText.isNullOrBlank() })
    }
}
