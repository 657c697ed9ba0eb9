/*
 * Robolectric tests of the circle feature, run through real activities and the intents they start.
 * Most tests open MainActivity, switch to the circle tab and reach the feed through the
 * CircleFragment tag; others build CircleDetailActivity or AddCircleActivity directly. Results are
 * fed back with receiveResult using the intent recorded when the screen was requested, which
 * exercises the feed's handling of 321 and 2211. Other tests cover CircleBean parceling, hidden
 * empty rows in the detail screen and TimeUtils' relative times.
 */
package com.fenvidor.soundrecord

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.soundrecord.activity.AddCircleActivity
import com.fenvidor.soundrecord.activity.CircleDetailActivity
import com.fenvidor.soundrecord.activity.MainActivity
import com.fenvidor.soundrecord.activity.UserDetailActivity
import com.fenvidor.soundrecord.bean.CircleBean
import com.fenvidor.soundrecord.bean.CommentBean
import com.fenvidor.soundrecord.dialog.DeleteDialog
import com.fenvidor.soundrecord.dialog.PhotoSelectDialog
import com.fenvidor.soundrecord.dialog.ShareAndDeleteDialog
import com.fenvidor.soundrecord.utils.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // room for the whole feed
class CircleTest {
    /**
     * Clicking the tab row runs showTab, which commits at once, so the fragment is there to look
     * up when this returns.
     */
    private fun openCircleTab(): MainActivity = startMain().apply {
        findViewById<View>(R.id.llMarPageTab).performClick()
    }

    /**
     * Finds the fragment by the tag showTab gives it, the class's simple name. The tab must have
     * been shown first, or the lookup is null and !! throws.
     */
    private fun feed(main: MainActivity): RecyclerView =
        main.supportFragmentManager.findFragmentByTag("CircleFragment")!!.requireView().find(R.id.recycler)

    private fun RecyclerView.contents(): List<String> {
        // The list is laid out first so its child rows exist. Only rows that fit on screen are
        // counted, which is why the test screen is tall.
        laidOut()
        return (0 until childCount).map { getChildAt(it).find<TextView>(R.id.tv_content).text.toString() }
    }

    /**
     * Kept by openDetail, so a later receiveResult can be matched to the request the feed made.
     */
    private lateinit var detailRequest: Intent

    /** Taps the post at [index] and starts the detail screen it asked for. */
    private fun openDetail(main: MainActivity, index: Int): CircleDetailActivity {
        feed(main).laidOut().getChildAt(index).performClick()
        // The feed opened the detail for a result. The recorded intent is both checked and reused
        // to build the detail activity.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        detailRequest = intent
        assertEquals(CircleDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CircleDetailActivity::class.java, intent).setup().get()
    }

    private fun detailOf(bean: CircleBean) = Robolectric.buildActivity(
        CircleDetailActivity::class.java, Intent(app, CircleDetailActivity::class.java).putExtra("CircleBean", bean)
    ).setup().get()

    /**
     * A post with a fixed author, time and text, whose likes, comments and url vary per test.
     * image is the circle_img drawable unless the caller copies it away.
     */
    private fun post(likes: List<Int>?, comments: List<CommentBean>?, imageUrl: String? = null) =
        CircleBean(R.drawable.mine_head, "暴躁猫咪", 1000L, "hi", R.drawable.circle_img, imageUrl, likes, comments)

    @Test
    fun feedShowsTheSamplePostsAndALikeTapAddsOne() {
        val list = feed(openCircleTab())
        // The feed starts with the two sample posts in this order.
        assertEquals(listOf("新年快乐", "新年快乐22"), list.contents())
        val item = list.laidOut().getChildAt(0)
        assertEquals("5", item.find<TextView>(R.id.tv_comment_size).text)
        val likes = item.find<TextView>(R.id.tv_zan_size)
        assertEquals("4", likes.text)
        // One tap raises the count in the same row by one, from 4 to 5, without reloading the
        // feed.
        likes.performClick()
        assertEquals("5", likes.text)
    }

    @Test
    fun detailShowsThePostItsLikesAndComments() {
        val detail = openDetail(openCircleTab(), 0)
        assertEquals("暴躁猫咪", detail.findViewById<TextView>(R.id.tv_nick).text)
        assertEquals("新年快乐", detail.findViewById<TextView>(R.id.tv_content).text)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.iv_more).visibility)
        // The first sample post has two likers in its likes row and two comments, listed in this
        // order.
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.zan_recycler).adapter!!.itemCount)
        val comments = detail.findViewById<RecyclerView>(R.id.comment_recycler)
        assertEquals(listOf("乌龟", "暴躁猫咪"), (0 until 2).map {
            comments.laidOut().getChildAt(it).find<TextView>(R.id.tv_nick).text.toString()
        })
        // The commenter's avatar arrives in place of the larger placeholder.
        val avatar = comments.getChildAt(0).find<ImageView>(R.id.iv_head)
        // Polls until the loaded avatar replaces the placeholder; the assert after it makes a
        // timeout fail the test.
        idleUntil { avatar.drawable.intrinsicWidth == 32 }
        assertEquals(32, avatar.drawable.intrinsicWidth)
    }

    @Test
    fun shareSendsImageAndTextAndDeleteRemovesTheTappedPost() {
        val main = openCircleTab()
        // The second sample post, so the delete check can see the first one remain.
        val detail = openDetail(main, 1)
        detail.findViewById<View>(R.id.iv_more).performClick()
        (latestDialog as ShareAndDeleteDialog).find<View>(R.id.tv_share).performClick()
        // Sharing starts a chooser, and the actual send intent is carried as its EXTRA_INTENT.
        val send = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("新年快乐22", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(
            Uri.parse("android.resource://com.fenvidor.soundrecord/drawable/circle_img"),
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        )

        detail.findViewById<View>(R.id.iv_more).performClick()
        // The more menu opens again. tv_delete opens DeleteDialog, whose tv_sure confirms the
        // deletion.
        latestDialog.find<View>(R.id.tv_delete).performClick()
        (latestDialog as DeleteDialog).find<View>(R.id.tv_sure).performClick()
        // 2211 marks a deleted post, and the detail screen closes itself.
        assertEquals(2211, shadowOf(detail).resultCode)
        assertTrue(detail.isFinishing)

        // Delivering 2211 for the recorded request removes the second post from the feed.
        shadowOf(main).receiveResult(detailRequest, 2211, null)
        assertEquals(listOf("新年快乐"), feed(main).contents())
    }

    @Test
    fun aLikeAvatarOpensTheLikersProfile() {
        val detail = openDetail(openCircleTab(), 0)
        val likes = detail.findViewById<RecyclerView>(R.id.zan_recycler)
        likes.laidOut().getChildAt(0).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, intent.component!!.className)
        val profile = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup().get()
        assertTrue(profile.findViewById<View>(R.id.iv_head).isShown)
        profile.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(profile.isFinishing)
    }

    @Test
    fun aNewPostNeedsTextAndGoesFirstInTheFeed() {
        val main = openCircleTab()
        main.supportFragmentManager.findFragmentByTag("CircleFragment")!!.requireView()
            .find<View>(R.id.iv_add).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(AddCircleActivity::class.java.name, request.intent.component!!.className)
        val add = Robolectric.buildActivity(AddCircleActivity::class.java, request.intent).setup().get()
        // Committing with no text shows a toast and sets no result.
        add.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("请输入内容", latestToast)

        add.findViewById<EditText>(R.id.et_title).setText("hello")
        add.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals(321, shadowOf(add).resultCode)
        val bean = shadowOf(add).resultIntent.getParcelableExtra<CircleBean>("CircleBean")!!
        assertEquals(R.drawable.mine_head, bean.authorHeader)
        // With no photo chosen, the bean falls back to the circle_img drawable and a null url.
        assertEquals(R.drawable.circle_img, bean.image)
        assertNull(bean.imageUrl)

        // The feed puts a post returned with 321 first, above the sample posts.
        shadowOf(main).receiveResult(request.intent, 321, shadowOf(add).resultIntent)
        assertEquals(listOf("hello", "新年快乐", "新年快乐22"), feed(main).contents())
    }

    @Test
    fun aPostsPhotoIsTakenOrPickedIntoAFileThatSharingReaches() {
        // Storage is mounted first because the photo files live under getExternalFilesDir.
        mountStorage()
        val add = Robolectric.buildActivity(AddCircleActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.et_title).setText("photo")
        add.findViewById<View>(R.id.iv_img).performClick()
        (latestDialog as PhotoSelectDialog).find<View>(R.id.tv_take_photo).performClick()
        val camera = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera gets a FileProvider content uri under the photos path, not a raw file path.
        assertTrue(output.toString().startsWith("content://com.fenvidor.soundrecord.fileProvider/photos/"))
        val photo = File(add.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!)
        photo.writeBytes(ByteArray(200)) // what the camera wrote
        // RESULT_OK from the camera makes photoPath the file that the uri names.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, Intent())
        add.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals(photo.path, shadowOf(add).resultIntent.getParcelableExtra<CircleBean>("CircleBean")!!.imageUrl)

        add.findViewById<View>(R.id.iv_img).performClick()
        latestDialog.find<View>(R.id.tv_pic).performClick()
        val pick = shadowOf(add).nextStartedActivityForResult.intent
        val picked = Uri.parse("content://media/external/images/1")
        // The resolver serves 300 bytes for the picked uri, so the copied file's length shows that
        // the copy was made.
        shadowOf(add.contentResolver).registerInputStream(picked, ByteArrayInputStream(ByteArray(300)))
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        add.findViewById<View>(R.id.tv_commit).performClick()
        val bean = shadowOf(add).resultIntent.getParcelableExtra<CircleBean>("CircleBean")!!
        // A picked photo is copied into a new app file holding the same 300 bytes, and image is
        // null once a url is set.
        assertEquals(300L, File(bean.imageUrl!!).length())
        assertNull(bean.image)

        // Opens the detail screen with the bean itself, as the feed would pass it.
        val detail = detailOf(bean)
        detail.findViewById<View>(R.id.iv_more).performClick()
        latestDialog.find<View>(R.id.tv_share).performClick()
        val send = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Sharing a post that has a photo file sends a FileProvider uri for that file's name under
        // photos.
        assertEquals(
            "content://com.fenvidor.soundrecord.fileProvider/photos/" + File(bean.imageUrl!!).name,
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()
        )
    }

    @Test
    fun detailHidesEmptyLikeAndCommentRows() {
        // Null likes together with an empty comment list hide the whole likes-and-comments block.
        assertEquals(View.GONE, detailOf(post(null, emptyList())).findViewById<View>(R.id.ll_zan_comment).visibility)
        val commentsOnly = detailOf(post(emptyList(), listOf(CommentBean(R.drawable.zan_head1, "乌龟", 1L, "加油"))))
        // Empty likes hide only their own row while the comments row stays visible.
        assertEquals(View.GONE, commentsOnly.findViewById<View>(R.id.ll_zan).visibility)
        assertEquals(View.VISIBLE, commentsOnly.findViewById<View>(R.id.ll_comment).visibility)
    }

    @Test
    fun circleBeanSurvivesAParcelWithAndWithoutItsLists() {
        // The first bean has both lists and a drawable; the second has null lists, a url and a
        // null image. Between them, both the present and the null cases of each nullable field go
        // through the parcel.
        for (bean in listOf(
            post(listOf(R.drawable.zan_head1), listOf(CommentBean(R.drawable.zan_head1, "乌龟", 5L, "加油"))),
            post(null, null, "/sd/a.jpg").copy(image = null)
        )) {
            val parcel = Parcel.obtain()
            bean.writeToParcel(parcel, 0)
            // Reading starts from the beginning of what was written.
            parcel.setDataPosition(0)
            // CircleBean is a data class, so assertEquals compares every field, the lists
            // included.
            assertEquals(bean, CircleBean.CREATOR.createFromParcel(parcel))
        }
    }

    @Test
    fun timeTransferGivesMinutesHoursOrTheDate() {
        val now = System.currentTimeMillis()
        // Five and a half minutes ago shows as five minutes, so minutes are rounded down.
        assertEquals("5分钟前", TimeUtils.timeTransfer(now - 5 * 60_000 - 30_000))
        // 150 minutes ago shows as two hours, again rounded down.
        assertEquals("2小时前", TimeUtils.timeTransfer(now - 150 * 60_000))
        // A timestamp far in the past falls back to the full date in year, month, day form.
        assertEquals("2020年01月02日", TimeUtils.timeTransfer(
            java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).parse("2020-01-02 12:00")!!.time))
    }
}
