package com.braledor.traffic.cytebex.online;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import card.PurseCard;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/** IsoDep over the card stand-in: a tag held to the phone answers the APDUs as that card. */
@Implements(IsoDep.class)
public class PurseCardIsoDep extends ShadowIsoDep {
  private static PurseCard card;

  static Tag tag(PurseCard held) {
    card = held;
    return Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0);
  }

  @Implementation
  @Override
  protected byte[] transceive(byte[] data) {
    return card.transceive(data);
  }
}
