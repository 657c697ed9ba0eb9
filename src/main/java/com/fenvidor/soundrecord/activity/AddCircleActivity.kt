/*
 * Builds a new post from the typed text and an optional photo and hands it back to the caller as a
 * CircleBean. A tap on the image opens PhotoSelectDialog. Taking a photo gives the camera a
 * FileProvider uri for a fresh file in the app's pictures folder; picking one starts ACTION_PICK.
 * onActivityResult turns either outcome into photoPath and previews it with Glide. publish reads
 * photoPath, so a photo counts only once its result has arrived, and a later photo replaces an
 * earlier one.
 */
package com.fenvidor.soundrecord.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.bean.CircleBean
import com.fenvidor.soundrecord.dialog.PhotoSelectDialog
import com.fenvidor.soundrecord.utils.UIToast
import java.io.File

/**
 * Writes a new post; publishing returns it to the circle tab as result 321 with the extra
 * "CircleBean".
 */
class AddCircleActivity : AppCompatActivity() {
    /**
     * Set before the camera starts and read when TAKE_PHOTO's result comes back. The result is
     * matched to its file through this field, not through the returned intent.
     */
    private var photoFile: File? = null
    /**
     * Absolute path of the chosen photo. Null means no photo, and publish then puts the circle_img
     * drawable in the bean instead.
     */
    private var photoPath: String? = null
    private var ivImg: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_circle)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        ivImg = findViewById(R.id.iv_img)
        ivImg?.setOnClickListener {
            PhotoSelectDialog(this).setTakePhotoListener { takePhoto() }
                .setSelectPicListener {
                    startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), PICK_PHOTO)
                }.show()
        }
        findViewById<View>(R.id.tv_commit).setOnClickListener { publish() }
    }

    private fun publish() {
        val content = findViewById<EditText>(R.id.et_title).text.toString()
        if (content.isEmpty()) {
            UIToast.show(this, "请输入内容")
            return
        }
        // Exactly one of image and imageUrl is set. With photoPath null, the bean carries
        // R.drawable.circle_img and a null url; otherwise it carries the path and a null drawable.
        // Likes and comments start null.
        val bean = CircleBean(
            R.drawable.mine_head, "暴躁猫咪", System.currentTimeMillis(), content,
            if (photoPath == null) R.drawable.circle_img else null, photoPath, null, null
        )
        setResult(321, Intent().putExtra("CircleBean", bean))
        finish()
    }

    private fun newPhotoFile() =
        File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "circle_${System.currentTimeMillis()}.jpg")

    private fun takePhoto() {
        val file = newPhotoFile()
        photoFile = file
        // The authority is the package name plus ".fileProvider". getUriForFile throws
        // IllegalArgumentException when no such provider covers the file's folder.
        val uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileProvider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, TAKE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or picker leaves photoPath as it was, so an earlier photo stays on
        // the post.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == TAKE_PHOTO) {
            photoPath = photoFile?.absolutePath
        } else if (requestCode == PICK_PHOTO && data?.data != null) {
            // The picked image is copied into a file of the app's, so the post can share it.
            val file = newPhotoFile()
            contentResolver.openInputStream(data.data!!)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            photoPath = file.absolutePath
        }
        // Reloads whatever photoPath now holds into the image view. ivImg was set in onCreate,
        // before any result can arrive.
        photoPath?.let { Glide.with(this).load(it).into(ivImg!!) }
    }

    companion object {
        /**
         * Request codes that tell the two photo sources apart in onActivityResult.
         */
        const val TAKE_PHOTO = 1
        const val PICK_PHOTO = 2
    }
}
