/*
 * Child row holder for an expandable list, where bind shows one QR record's serial number and a QR
 * code image of that serial. The image side is three quarters of the smaller display dimension.
 * That dimension is read through PurchasedTicketsActivity.manager, which must be set before bind
 * runs.
 */
package com.valreza.ticketing.adapter;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Ticket_Qr_Information;
import com.valreza.ticketing.ui.PurchasedTicketsActivity;
import com.google.zxing.WriterException;

public class Ticket_Elemtent_Child_ViewHolder extends ChildViewHolder {

    private TextView Serial_no;
    private ImageView qr_code;
    private final int WHITE = 0xFFFFFFFF;
    private final int BLACK = 0xFF000000;
    private final int WIDTH = 500;

    public Ticket_Elemtent_Child_ViewHolder(@NonNull View itemView) {
        super(itemView);

        // Both views are looked up once here so that bind only sets their contents.
        Serial_no = itemView.findViewById(R.id.serial_no);
        qr_code = (ImageView) itemView.findViewById(R.id.qr_code);

    }


    /**
     * Example: on a 720 by 1280 display the smaller side is 720, so the QR image is 720 * 3 / 4 =
     * 540 pixels square.
     */
    public void bind(final Ticket_Qr_Information recipe) {

        Serial_no.setText(recipe.getSerail_number());

        // QR image size is three quarters of the smaller screen dimension
        Display display = PurchasedTicketsActivity.manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;
        smallerDimension = smallerDimension * 3 / 4;
        QRGEncoder qrEncoder = new QRGEncoder(
                recipe.getSerail_number(), null,
                "TEXT_TYPE", smallerDimension);
        // A WriterException is caught, and the image view keeps whatever bitmap it already showed.
        try {
            Bitmap bitmap = qrEncoder.encodeAsBitmap();
            qr_code.setImageBitmap(bitmap);
        } catch (WriterException e) {

        }

    }

}
