/*
 * Models ISO 7816 smart-card exchanges over Android's IsoDep. It covers byte blobs with prefix and
 * status matching, card responses split into a body and two trailing status bytes, a card wrapper
 * that builds and sends command APDUs, and a BER-TLV parser for returned data.
 * IsoDepCard.transceive catches any exception and returns a response that reads as 0x6F00, so
 * callers detect errors through StatusWord checks such as isSuccess. Each parsed TLV entry keeps
 * the raw bytes it came from, and that size drives the walk over sibling entries.
 */
package app.nfc.apdu;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import app.log.Logger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public class ApduData {
    /**
     * Public and mutable: TlvEntry.parseAt assigns it directly. The default is EMPTY_BYTES, so a
     * fresh instance has length 1, not 0.
     */
    public byte[] data = EMPTY_BYTES;
    /**
     * Despite the name, this holds one zero byte, and every instance that falls back to it shares
     * the same array.
     */
    public static final byte[] EMPTY_BYTES = {0};


    public byte[] getData() {
        return data;
    }

    public boolean matchesTag(byte c) {
        return data.length == 1 && data[0] == c;
    }

    /**
     * Only a blob of exactly two bytes can match; status 0x9000 needs data {0x90, 0x00}.
     */
    public boolean matchesStatus(short status) {
        byte[] buffer = data;
        int len = buffer.length;
        return len == 2
                && buffer[0] == (byte) ((status >> 8) & 0xFF)
                && buffer[1] == (byte) (status & 0xFF);
    }

    public boolean startsWith(byte[] buffer) {
        return matchesAt(buffer, 0);
    }

    /**
     * Treats this blob as a pattern that must appear in buffer starting at pos. With data {0x6F}
     * and buffer {0x84, 0x6F}, pos 1 matches and pos 0 does not. A pattern longer than the bytes
     * left returns false before any indexing.
     */
    public boolean matchesAt(byte[] buffer, int pos) {
        if (data.length > (buffer.length - pos)) return false;
        for (byte b : data) {
            if (b != buffer[pos++]) return false;
        }
        return true;
    }

    public int length() {
        return data.length;
    }

    @Override
    public String toString() {
        return HexUtils.toHex(data, 0, data.length);
    }

    public ApduData() {
    }

    public ApduData(byte[] data) {
        // A null array becomes EMPTY_BYTES, so data is never null after construction.
        this.data = (data == null) ? EMPTY_BYTES : data;
    }

    /**
     * Status Words (SW1/SW2)
     */
    public static final class StatusWord extends ApduData {
        /**
         * For a StatusWord, data is the whole card response with SW1 and SW2 as its last two
         * bytes; getData returns EMPTY_DATA for any status other than success.
         */
        public static final byte[] EMPTY_DATA = new byte[0];
        public static final byte[] DEFAULT_RESPONSE = new byte[]{0x6F, 0x00};

        public StatusWord(byte[] data) {
            // A null response, or one too short to hold a status word, is replaced by
            // DEFAULT_RESPONSE. Every instance therefore has at least two bytes, and an unusable
            // exchange reads as 0x6F00.
            super(data == null || data.length < 2 ? DEFAULT_RESPONSE : data);
        }

        public boolean hasStatus(short status) {
            return getStatus() == status;
        }

        @Override
        public byte[] getData() {
            // Gives the body without the status bytes, and only on 0x9000: {0x01, 0x02, 0x90,
            // 0x00} gives {0x01, 0x02}, while {0x6A, 0x82} gives an empty array.
            return isSuccess() ? Arrays.copyOfRange(data, 0, length()) : EMPTY_DATA;
        }

        @Override
        public int length() {
            return data.length - 2;
        }

        public byte getSw1() {
            return data[data.length - 2];
        }

        public short getStatus() {
            int length = data.length;
            // SW1 is sign-extended by the shift, but the cast to short keeps only the low 16 bits,
            // so {0x90, 0x00} yields exactly (short) 0x9000 and equals SW_SUCCESS.
            return (short) ((data[length - 2] << 8) | ((data[length - 1]) & 0xFF));
        }

        public byte getSw2() {
            return data[data.length - 1];
        }

        public boolean isSuccess() {
            return hasStatus(SW_SUCCESS);
        }
    }

    /**
     * Command layer over one IsoDep connection. connect and close swallow their exceptions, so
     * isConnected is the only way to learn whether connect worked.
     */
    public static final class IsoDepCard {
        private final IsoDep card;
        private ApduBytes session;

        public IsoDepCard(IsoDep card) {
            this.card = card;
            Tag tag = card.getTag();
            this.session=new ApduBytes(tag.getId());
        }

        public StatusWord selectPse() {
            byte[] apdu=new byte[]{};
            return new StatusWord(transceive(apdu));
        }

        public void close() {
            try {
                card.close();
            } catch (Exception ignore) {
            }
        }

        public void connect() {
            try {
                card.connect();
            } catch (Exception ignore) {
            }
        }

        public StatusWord readBalance(boolean parentFile) {
            // Four header bytes, then a final byte asking the card for 4 response bytes ahead of
            // the status word.
            byte[] apdu=new byte[]{(byte)0x80,(byte)0x5C,0x00,0x02,0x04};
            return new StatusWord(transceive(apdu));
        }

        public ApduBytes getSession() {
            return session;
        }

        public StatusWord initDebit(int amount, String terminalSn) {
            byte[] amountByte=HexUtils.intToBytes(amount);
            byte[] terminalSnByte=HexUtils.hexToBytes(terminalSn);
            // The buffer is fixed at 17 bytes: 6 leading bytes, the amount, the terminal serial
            // and one trailing byte. If amount and serial exceed 10 bytes together, put throws
            // BufferOverflowException. If they are shorter, the trailing byte lands earlier and
            // the end stays zero.
            byte[] apdu=ByteBuffer.allocate(17).put(new byte[]{(byte)0x80,0x50,0x00,0x02,0x0B,0x01}).put(amountByte).put(terminalSnByte).put((byte)0x10).array();
            return new StatusWord(transceive(apdu));
        }

        public StatusWord readCardInfo(boolean parent) {

            byte[] apdu=new byte[]{};
            return new StatusWord(transceive(apdu));
        }

        public boolean isConnected() {
            return card.isConnected();
        }

        public StatusWord readBinary(int sfi) {
            // With bit 0x80 set in P1, the low five bits carry a short file identifier, so sfi
            // 0x15 gives P1 0x95; larger values spill into the higher bits.
            byte[] apdu=new byte[]{0x00,(byte)0xB0,(byte)(0x80|sfi),0x00,0x00};

            return new StatusWord(transceive(apdu));
        }

        public StatusWord selectMf() {
            byte[] apdu=new byte[]{};
            return new StatusWord(transceive(apdu));
        }

        public StatusWord readSfi(int sfi) {
            byte[] apdu=new byte[]{};
            return new StatusWord(transceive(apdu));
        }

        public StatusWord readFile(int recordId) {
            byte[] apdu=new byte[]{};
            return new StatusWord(transceive(apdu));
        }

        public StatusWord readRecordFile(int len, int recordId) {

            byte[] apdu=new byte[]{};
            return new StatusWord(transceive(apdu));
        }

        public StatusWord readRecord(int recordId) {
            // The record number is cut to one byte, so 256 is sent as 0.
            byte[] apdu=new byte[]{0x00,(byte)0xB2,(byte)recordId,(byte)0xC4,0x00};
            return new StatusWord(transceive(apdu));
        }

        public StatusWord selectFile(byte... apids) {
            // The command is four header bytes, a one-byte count, the identifiers and a trailing
            // 0x00, hence length + 6: a 2-byte file id gives an 8-byte command. The count is cast
            // to byte, so more than 255 identifiers wrap.
            ByteBuffer buffer = ByteBuffer.allocate(apids.length + 6);
            buffer.put((byte) 0x00)
                    .put((byte) 0xA4)
                    .put((byte) 0x00)
                    .put((byte) 0x00)
                    .put((byte) apids.length)
                    .put(apids)
                    .put((byte) 0x00);
            return new StatusWord(transceive(buffer.array()));
        }

        public StatusWord selectAid(byte... apids) {
            // Same layout as selectFile but with P1 0x04, selection by name; a 7-byte AID gives a
            // 13-byte command.
            ByteBuffer buffer = ByteBuffer.allocate(apids.length + 6);
            buffer.put((byte) 0x00)
                    .put((byte) 0xA4)
                    .put((byte) 0x04)
                    .put((byte) 0x00)
                    .put((byte) apids.length)
                    .put(apids)
                    .put((byte) 0x00);
            return new StatusWord(transceive(buffer.array()));
        }

        public StatusWord loadCredit(String terminalTxSn, String terminalTime, String mac) {
            byte[] terminalTxSnByte=HexUtils.hexToBytes(terminalTxSn);
            byte[] terminalTimeByte=HexUtils.hexToBytes(terminalTime);
            byte[] macByte=HexUtils.hexToBytes(mac);
            // The 0x0B count announces 11 data bytes, so the decoded serial, time and MAC together
            // must be 11 bytes to fill the buffer. More throws BufferOverflowException; fewer
            // leaves zeros after the trailing byte.
            byte[] apdu=ByteBuffer.allocate(17).put(new byte[]{(byte)0x80,0x52,0x00,0x00,0x0B}).put(terminalTxSnByte).put(terminalTimeByte).put(macByte).put((byte)0x04).array();
            return new StatusWord(transceive(apdu));
        }

        public StatusWord selectCard(String cardSnContent) {
            byte[] cardSnByte=HexUtils.hexToBytes(cardSnContent);
            // Only the first two decoded bytes are sent; a serial that decodes to fewer than two
            // bytes throws ArrayIndexOutOfBoundsException.
            byte[] apdu=new byte[]{(byte)0x80,(byte)0x5A,(byte)0x00,(byte)0x02,(byte)0x02,cardSnByte[0],cardSnByte[1]};

            Logger.logErrorTag("", HexUtils.toHex(apdu, 0, apdu.length));
            return new StatusWord(transceive(apdu));
        }

        /**
         * Every command goes through here. Command and response are printed as hex to standard
         * output. Any exception, such as a lost tag or a call before connect, returns
         * DEFAULT_RESPONSE itself, so the returned array must not be modified.
         */
        public byte[] transceive(byte[] data) {
            try {
                System.out.println("" + HexUtils.toHex(data, 0, data.length));
                byte[] apdu = card.transceive(data);
                System.out.println("" + HexUtils.toHex(apdu, 0, apdu.length));
                return apdu;
            } catch (Exception e) {

                return StatusWord.DEFAULT_RESPONSE;
            }

        }

        public StatusWord selectWallet() {
            byte[] apdu = new byte[]{};
            return new StatusWord(transceive(apdu));
        }
    }

    /**
     * The inherited data holds the entry's complete encoding (tag, length and value), so length()
     * is the number of bytes the entry occupies.
     */
    public static final class TlvEntry extends ApduData {
        public final TlvTag tag;
        public final TlvLength length;
        public final TlvValue value;

        public TlvEntry(TlvTag tag, TlvLength length, TlvValue value) {
            this.tag = tag;
            this.length = length;
            this.value = value;
        }

        /**
         * getData drops a StatusWord's status bytes first; a failed status gives an empty array,
         * on which parseAt throws ArrayIndexOutOfBoundsException.
         */
        public static TlvEntry parse(ApduData input) {
            return parseAt(input.getData(), 0);
        }

        /**
         * Reads tag, length and value in turn, each moving pos on by its own size. For bytes 0x84
         * 0x02 0xA0 0x00, the tag is 0x84, the length 2 and the value {0xA0, 0x00}, so the entry
         * spans 4 bytes.
         */
        public static TlvEntry parseAt(byte[] data, int start) {
            int pos = start;
            TlvTag tag = TlvTag.readTag(data, pos);
            pos += tag.length();

            TlvLength length = TlvLength.parseLength(data, pos);
            pos += length.length();

            TlvValue value = TlvValue.parseValue(data, pos, length.getLength());
            pos += value.length();

            TlvEntry entry = new TlvEntry(tag, length, value);
            // Keeping the raw slice is what lets parseAllBytes advance by entry.length(); an entry
            // built with the constructor keeps the one-byte default instead.
            entry.data = Arrays.copyOfRange(data, start, pos);
            return entry;
        }

        public static ArrayList<TlvEntry> parseAll(ApduData input) {
            return parseAllBytes(input.getData());
        }

        /**
         * Parses top-level entries one after another until the array is used up. An empty array
         * gives an empty list, and an exception from any entry ends parsing with no list returned.
         */
        public static ArrayList<TlvEntry> parseAllBytes(byte[] data) {
            ArrayList<TlvEntry> result = new ArrayList<TlvEntry>();
            int pos = 0;
            int end = data.length;
            while (pos < end) {
                TlvEntry entry = TlvEntry.parseAt(data, pos);
                pos += entry.length();
                result.add(entry);
            }
            return result;
        }

        /**
         * Computes an entry's encoded size without copying, and first checks that the value fits
         * in the bytes after the length field; getEntry and findEntry use it to skip siblings.
         */
        public static int totalLength(byte[] data, int pos) {
            int tagLength = TlvTag.tagLength(data, pos);
            pos += tagLength;
            int lengthLength = TlvLength.lengthSize(data, pos);
            int valueLength = TlvLength.readLength(data, pos);
            if (valueLength > data.length - pos - lengthLength) {
                throw new IllegalArgumentException("TLV value exceeds data");
            }
            return tagLength + lengthLength + valueLength;
        }

        public TlvEntry getEntry(int index) {
            // Only constructed tags have children. A primitive entry, or an index past the last
            // child, returns null.
            if (tag.isConstructed()) {
                byte[] data = value.getData();
                int end = data.length;
                int nextIndex = 0;
                for (int pos = 0; pos < end; ++nextIndex) {
                    if (nextIndex == index) {
                        return parseAt(data, pos);
                    }
                    pos += totalLength(data, pos);
                }
            }
            return null;
        }

        public TlvEntry findEntry(TlvTag tag) {
            if (this.tag.isConstructed()) {
                byte[] data = value.getData();
                int end = data.length;
                for (int pos = 0; pos < end; ) {
                    // Compares the given tag's bytes against the child's leading bytes, and the
                    // first match is returned.
                    if (tag.matchesAt(data, pos)) {
                        return parseAt(data, pos);
                    }
                    pos += totalLength(data, pos);
                }
            }
            return null;
        }
    }

    public static final class TlvValue extends ApduData {
        public TlvValue(byte[] data) {
            super(data);
        }

        public static TlvValue parseValue(byte[] data, int pos, int length) {
            // Negative or out-of-range positions and lengths are rejected before copying, so the
            // copy never pads with zeros.
            if (length < 0 || pos < 0 || pos > data.length || length > data.length - pos) {
                throw new IllegalArgumentException("TLV value exceeds data");
            }
            return new TlvValue(Arrays.copyOfRange(data, pos, length + pos));
        }
    }

    public static final class TlvLength extends ApduData {
        private final int length;

        public TlvLength(byte[] data) {
            super(data);
            length = readLength(data, 0);
        }

        /**
         * In short form, a first byte below 0x80 is the length itself. In long form, the low three
         * bits of the first byte count the big-endian length bytes that follow: 0x82 0x01 0x00
         * gives 256.
         */
        public static int readLength(byte[] data, int pos) {
            int length = data[pos];

            if ((length & 0x80) == 0x80) {
                length = 0;
                int bytes = pos + (data[pos] & 0x07);
                if (bytes >= data.length) {
                    throw new IllegalArgumentException("TLV length exceeds data");
                }
                while (++pos <= bytes) {
                    // This is checked before each shift, so a further byte cannot push the value
                    // past 31 bits and make it negative.
                    if (length > 0x7FFFFF) {
                        throw new IllegalArgumentException("TLV length too large");
                    }
                    length = (length << 8) | (data[pos] & 0xFF);
                }
            }

            return length;
        }

        public static TlvLength parseLength(byte[] data, int pos) {
            return new TlvLength(Arrays.copyOfRange(data, pos, lengthSize(data, pos) + pos));
        }

        /**
         * In short form the length field is 1 byte; in long form it is 1 plus the low three bits,
         * matching how readLength consumes bytes.
         */
        public static int lengthSize(byte[] data, int pos) {
            return ((data[pos] & 0x80) == 0x80) ? 1 + (data[pos] & 0x07) : 1;
        }

        public int getLength() {
            return length;
        }
    }

    public static final class TlvTag extends ApduData {
        public static final byte TAG_FCP_TEMPLATE = (byte) 0x62;//文件控制信息(FCP)模板
        public static final byte TAG_TEMPLATE_64 = (byte) 0x64;
        public static final byte TAG_FCI_TEMPLATE = (byte) 0x6F;//文件控制信息（FCI）模板

        public static final TlvTag TAG_FCI_PROPRIETARY = new TlvTag((byte) 0xA5);//FCI专有数据
        public static final TlvTag TAG_SFI = new TlvTag((byte) 0x88);//短FID
        public static final TlvTag TAG_DF_NAME = new TlvTag((byte) 0x84);//DF名称
        public static final TlvTag TAG_APPLICATION_TEMPLATE = new TlvTag((byte) 0x61);//应用模板 由应用标识符和标签列表组成
        public static final TlvTag TAG_AID = new TlvTag((byte) 0x4F);//应用标识（AID）

        public TlvTag(byte tag) {
            this(new byte[]{tag});
        }

        public TlvTag(short tag) {
            // The tag is split big-endian: 0x9F36 becomes {0x9F, 0x36}.
            this(new byte[]{(byte) (tag >> 8), (byte) tag});
        }

        public TlvTag(byte[] data) {
            super(data);
        }

        public static TlvTag readTag(byte[] data, int startPos) {
            int pos = startPos;
            pos += tagLength(data, pos);
            return new TlvTag(Arrays.copyOfRange(data, startPos, pos));
        }

        /**
         * A first byte whose low five bits are all ones starts a multi-byte tag: 0x9F 0x36 is two
         * bytes long. There is no end check, so a tag cut off at the end of the array throws
         * ArrayIndexOutOfBoundsException.
         */
        public static int tagLength(byte[] data, int pos) {
            int tag0 = data[pos] & 0x1F;
            int size = 1;

            // multi-byte tag: subsequent bytes continue while the high bit is set
            if (tag0 == 0x1F) {
                int next = 1;
                while ((data[pos + next] & 0x80) == 0x80) {
                    next++;
                }
                size = 1 + next;
            }

            return size;
        }

        /**
         * Bit 0x20 of the first byte marks a constructed tag, so 0x6F is constructed and 0x84 is
         * not.
         */
        public boolean isConstructed() {
            return (data[0] & 0x20) == 0x20;
        }
    }

    public static final class ApduBytes extends ApduData {
        public ApduBytes(byte[] data) {
            super(data);
        }
    }

    public static final short SW_BYTES_REMAINING = (short) 0x6100;
    public static final short SW_WRONG_LENGTH = (short) 0x6700;
    public static final short SW_SUCCESS = (short) 0x9000;

    public static final short SW_SECURITY_STATUS = (short) 0x6982;
    public static final short SW_AUTH_METHOD_BLOCKED = (short) 0x6983;
    public static final short SW_DATA_INVALID = (short) 0x6984;
    public static final short SW_CONDITIONS_NOT_SATISFIED = (short) 0x6985;
    public static final short SW_COMMAND_NOT_ALLOWED = (short) 0x6986;
    public static final short SW_APPLET_SELECT_FAILED = (short) 0x6999;

    public static final short SW_NO_EF_SELECTED = (short) 0x6A80;
    public static final short SW_WRONG_PARAMS_OFFSET_INVALID = (short) 0x6A81;
    public static final short SW_FILE_NOT_FOUND = (short) 0x6A82;
    public static final short SW_RECORD_NOT_FOUND = (short) 0x6A83;
    public static final short SW_FILE_FULL = (short) 0x6A84;
    public static final short SW_INCORRECT_P1P2 = (short) 0x6A86;

    public static final short SW_WRONG_P1P2 = (short) 0x6B00;
    public static final short SW_WRONG_LE = (short) 0x6C00;
    public static final short SW_INS_NOT_SUPPORTED = (short) 0x6D00;
    public static final short SW_CLA_NOT_SUPPORTED = (short) 0x6E00;
    /**
     * Equals the status in StatusWord.DEFAULT_RESPONSE, so a failed exchange or a too-short
     * response reports SW_UNKNOWN.
     */
    public static final short SW_UNKNOWN = (short) 0x6F00;
}
