/*
 * Exercises the storage helpers on the folder mounted before each test: recording scans by
 * extension or by name fragment, size labels, and folders made under the storage root. names()
 * sorts the scanned "name" fields, so the order the scan returns files in does not matter.
 */
package com.fenvidor.soundrecord

import com.fenvidor.soundrecord.utils.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileUtilTest {
    @Before
    fun setUp() = mountStorage()

    private fun names(array: org.json.JSONArray?) =
        (0 until array!!.length()).map { array.getJSONObject(it).getString("name") }.sorted()

    @Test
    fun scansPickTheExtensionOrTheKeywordAndAMissingFolderGivesNull() {
        recording("memo.aac")
        recording("memo.txt")
        recording("song.aac")
        File(soundDir, "old").mkdirs()
        File(soundDir, "old/memo2.aac").writeText("x")
        // Unfiltered, the scan also enters old/ and keeps memo.txt, which shows as a second memo
        // because names drop the extension.
        assertEquals(listOf("memo", "memo", "memo2", "song"), names(FileUtil.getAllFiles(soundDir.path)))
        assertEquals(listOf("memo", "memo2", "song"), names(FileUtil.getAllFiles(soundDir.path, "aac")))
        // With the flag set, the second argument is a name fragment, so "memo" also matches
        // memo.txt and memo2.
        assertEquals(listOf("memo", "memo", "memo2"), names(FileUtil.getAllFiles(soundDir.path, "memo", true)))
        assertEquals(listOf("song"), names(FileUtil.getAllFiles(soundDir.path, "so", true)))
        assertNull(FileUtil.getAllFiles(soundDir.path + "/none", "aac"))
        assertNull(FileUtil.getAllFiles(soundDir.path + "/none", "memo", true))
    }

    @Test
    fun fileSizeUsesMbOnlyAboveOneMb() {
        assertEquals("1.5MB", FileUtil.fileSize(1572864))
        // Exactly 1048576 is not above one MB, so it stays 1024.0KB, while 1572864 is 1.5 ×
        // 1048576.
        assertEquals("1024.0KB", FileUtil.fileSize(1048576))
        assertEquals("500.0KB", FileUtil.fileSize(512000))
    }

    @Test
    fun mkdirsMakesRelativePathsUnderStorage() {
        val sd = FileUtil.getSDPath()
        assertEquals("$sd/Rec/a", FileUtil.mkdirs("Rec/a"))
        assertEquals("$sd/Rec/b", FileUtil.mkdirs("/Rec/b"))
        assertTrue(File("$sd/Rec/a").isDirectory && File("$sd/Rec/b").isDirectory)
    }
}
