package com.braledor.traffic.cytebex.pay;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import card.PurseCard;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/** The phone's NFC reader: IsoDep commands go to the card held to it, and fail once it is taken away. */
@Implements(IsoDep.class)
public class ShadowCardReader extends ShadowIsoDep {
  /**
   * Static, so it holds across taps. Null stands for no card at the reader.
   */
  public static PurseCard card;

  /** The tag the phone reports when a card is held to it. */
  public static Tag tag() {
    // One technology, IsoDep, with one empty extras bundle to match it.
    return Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {TagTechnology.ISO_DEP}, new Bundle[] {new Bundle()}, 0L);
  }

  @Implementation
  @Override
  protected byte[] transceive(byte[] data) throws IOException {
    if (card == null) {
      throw new TagLostException();
    }
    return card.transceive(data);
  }
}
