/*
 * Reads and loads a contactless transit card over IsoDep. open connects to the tag, and each
 * public method then selects application 1001 where needed before reading files or running the
 * load commands. The hex of each response is sliced into model fields. readCardInfo and
 * buildWriteData form one load transaction, and the other readers close the card themselves.
 * Failures come back as null, an empty string or an empty list.
 */
package app.nfc.apdu;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Parcelable;

import com.braledor.traffic.cytebex.business.nfc.CardInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeCardRecordModel;

import app.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 市民卡（PBOC电子钱包）读写：应用目录 1001，0x15 公共应用基本信息，0x18 交易明细，圈存
 */
public class CardUtils {
    private static final byte[] ADF = {0x10, 0x01};
    private static final int SFI_PUBLIC_INFO = 0x15;
    private static final int MAX_RECORDS = 10;

    private CardUtils() {
    }

    private static ApduData.IsoDepCard open(Parcelable tag) {
        // A null tag, or one without IsoDep support, gives null so callers can return their
        // failure value.
        IsoDep isoDep = tag == null ? null : IsoDep.get((Tag) tag);
        if (isoDep == null) {
            return null;
        }
        ApduData.IsoDepCard card = new ApduData.IsoDepCard(isoDep);
        card.connect();
        return card;
    }

    /**
     * 卡号、发卡机构标识、卡类型与余额（元）；读卡失败返回null
     */
    public static CardInfoModel parseCardInfo(Parcelable tag) {
        ApduData.IsoDepCard card = open(tag);
        if (card == null) {
            return null;
        }
        try {
            if (!card.selectFile(ADF).isSuccess()) {
                return null;
            }
            ApduData.StatusWord info = card.readBinary(SFI_PUBLIC_INFO);
            ApduData.StatusWord balance = card.readBalance(false);
            if (!info.isSuccess() || !balance.isSuccess()) {
                return null;
            }
            byte[] data = info.getData();
            CardInfoModel model = new CardInfoModel();
            // Bytes 0–7 of file 0x15 give the issuer id and byte 8 the card type. The card number
            // is the 10 bytes from offset 10.
            model.setInitIssue(HexUtils.toHex(data, 0, 8));
            model.setCardType(HexUtils.toHex(data, 8, 1));
            // 应用序列号为BCD码，不足位以F填充
            model.setCardNumber(HexUtils.toHex(data, 10, 10).replace("F", ""));
            // The 4-byte balance is parsed as hex cents, so 000003E8 is 1000, and then formatted
            // by FormatUtils.formatCents.
            model.setBalance(FormatUtils.formatCents(Integer.parseInt(HexUtils.toHex(balance.getData(), 0, 4), 16)));
            return model;
        } finally {
            // Closing in finally means every return above, success or not, ends the session.
            card.close();
        }
    }

    /**
     * 圈存初始化：余额（分）与圈存所需的计数器、密钥版本、算法标识、随机数、MAC1。
     * 连接保持打开，buildWriteData 在同一会话中完成圈存
     */
    public static CardInfoModel readCardInfo(Parcelable tag, int amount, String termId) {
        ApduData.IsoDepCard card = open(tag);
        if (card == null || !card.selectFile(ADF).isSuccess()) {
            return null;
        }
        // initDebit runs with the amount and terminal id. Its 16-byte response splits into balance
        // 4, counter 2, key version 1, algorithm 1, random 4 and MAC1 4 bytes.
        ApduData.StatusWord sw = card.initDebit(amount, termId);
        if (!sw.isSuccess()) {
            return null;
        }
        byte[] data = sw.getData();
        CardInfoModel model = new CardInfoModel();
        model.setPurseBalance(HexUtils.toHex(data, 0, 4));
        model.setTransactionNumber(HexUtils.toHex(data, 4, 2));
        model.setSecretVersionNumber(HexUtils.toHex(data, 6, 1));
        model.setAlgorithmTag(HexUtils.toHex(data, 7, 1));
        model.setCardRandomNumber(HexUtils.toHex(data, 8, 4));
        model.setMac1(HexUtils.toHex(data, 12, 4));
        // The balance here stays in cents as a decimal string, for example 000003E8 gives "1000",
        // unlike parseCardInfo's formatted value.
        model.setBalance(String.valueOf(Integer.parseInt(model.getPurseBalance(), 16)));
        return model;
    }

    /**
     * 圈存：返回TAC，失败返回空串
     */
    public static String buildWriteData(Parcelable tag, String hostDate, String hostTime, String mac2) {
        ApduData.IsoDepCard card = open(tag);
        if (card == null) {
            return "";
        }
        ApduData.StatusWord sw = card.loadCredit(hostDate, hostTime, mac2);
        // The card is closed before the status is checked, so both outcomes end the session.
        card.close();
        return sw.isSuccess() ? HexUtils.toHex(sw.getData(), 0, sw.length()) : "";
    }

    /**
     * 最近一条交易明细，没有时返回null
     */
    public static RechargeCardRecordModel readRecord(Parcelable tag) {
        List<RechargeCardRecordModel> records = readRecords(tag, 1);
        // At most one record is read, so an empty list means either no record or a failed read.
        return records.isEmpty() ? null : records.get(0);
    }

    /**
     * 卡内交易明细，最近的在前
     */
    public static List<RechargeCardRecordModel> parseRecords(Parcelable tag) {
        return readRecords(tag, MAX_RECORDS);
    }

    private static List<RechargeCardRecordModel> readRecords(Parcelable tag, int max) {
        List<RechargeCardRecordModel> records = new ArrayList<>();
        ApduData.IsoDepCard card = open(tag);
        if (card == null) {
            return records;
        }
        if (card.selectFile(ADF).isSuccess()) {
            // Record numbers start at 1. The loop stops at the first failed read, so a card with
            // fewer records returns what it has.
            for (int i = 1; i <= max; i++) {
                ApduData.StatusWord sw = card.readRecord(i);
                if (!sw.isSuccess()) {
                    break;
                }
                // 交易序号2、透支限额3、金额4、类型1、终端编号6、日期4、时间3
                String hex = HexUtils.toHex(sw.getData(), 0, sw.length());
                RechargeCardRecordModel record = new RechargeCardRecordModel();
                // Offsets count hex characters, two per byte, so the 23 bytes listed span 46
                // characters, with date and time together forming the 14-character time field.
                // Each record must hold at least 23 bytes.
                record.setSequenceNumber(hex.substring(0, 4));
                record.setOverdraftLimit(hex.substring(4, 10));
                record.setTransactionAmount(hex.substring(10, 18));
                record.setTransactionType(hex.substring(18, 20));
                record.setTerminalNumber(hex.substring(20, 32));
                record.setTransactionTime(hex.substring(32, 46));
                records.add(record);
            }
        }
        card.close();
        return records;
    }
}
