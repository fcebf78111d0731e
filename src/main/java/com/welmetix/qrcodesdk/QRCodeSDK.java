/*
 * Verifies a user certificate issued under a sender RSA certificate, stores it, and uses the
 * stored keys to build signed, partly RSA-encrypted QR code strings. The expected order is
 * initSDK, then generateKey, then writeUserCert with the resulting keys and the issued
 * certificates, then generateQRCode as often as needed. State is shared through three things: the
 * static algType set by initSDK, the CertBean row in the LitePal database, and the static errMsg.
 * Each failing step overwrites errMsg, and getLastErrMsg returns it.
 */
package com.welmetix.qrcodesdk;

import android.content.Context;
import android.text.TextUtils;

import sdk.crypto.util.ByteUtil;
import sdk.crypto.util.RsaUtil;
import sdk.crypto.util.Sha1Digest;
import sdk.crypto.util.StringTriple;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;
import org.litepal.parser.LitePalAttr;
import org.litepal.tablemanager.Connector;

public class QRCodeSDK {

    public static final int CERT_TYPE_RSA = 1;
    public static final int CERT_TYPE_SM = 2;
    /**
     * The CI_ sizes describe the sender certificate's RSA-1024 modulus and signature blocks of 128
     * bytes each. The USER_ sizes describe the user's RSA-768 modulus and private exponent of 96
     * bytes each.
     */
    public static final int CI_KEY_SIZE_BIT = 1024;
    public static final int CI_KEY_SIZE_BYTE = 128;
    public static final int USER_KEY_SIZE_BIT = 768;
    public static final int USER_KEY_SIZE_BYTE = 96;
    public static final byte[] CERT_ID = {67, 69, 82, 84}; //"CERT" {0x43,0x45,0x52,0x54}
    public static final int QRCODE_ALG_TYPE_RSA = 1;
    /**
     * Holds the message of the most recent failure. It is shared by all calls without locking, and
     * generateQRCode also sets it on success.
     */
    public static String errMsg;
    private static long ts;
    public static final int QRCODE_VER = 1;
    public static final String SDK_VER = "1.3";

    public enum AlgType {
        None,RSA
    }
    /**
     * Stays None until initSDK succeeds, and generateKey refuses to run while it is None.
     */
    public static AlgType algType = AlgType.None;

    public static String getVersion() {
        return SDK_VER;
    }

    /**
     * 初始化SDK
     * @param context 上下文对象
     * @param algType 算法类型
     */
    public static boolean initSDK(Context context,AlgType algType) {
        // The database is initialized and opened before the algorithm check, so even a rejected
        // call leaves LitePal ready. Only algType records success.
        LitePal.initialize(context);
        LitePalAttr.getInstance().setStorage("internal"); //存储到内部存储中
        Connector.getDatabase();
        if(algType != AlgType.RSA) {
            errMsg = "算法类型不支持，SDK初始化失败!";
            return false;
        }
        QRCodeSDK.algType = algType;
        return true;
    }

    /**
     * 清除用户证书
     */
    public static void clearCert() {
        // Deletes every stored certificate row. Afterwards getCert returns null and generateQRCode
        // fails until writeUserCert runs again.
        LitePal.deleteAll(CertBean.class);
    }

    /**
     * 获取最后一次错误信息
     * @return 错误信息
     */
    public static String getLastErrMsg() {
        return errMsg;
    }

    /**
     * 生成公私钥对
     * @return 依次为私钥、公钥及公钥末96字节
     */
    public static StringTriple generateKey() {
        if(QRCodeSDK.algType == AlgType.None) {
            errMsg = "SDK未初始化，请先初始化!";
            return null;
        }
        RSAPublicKey rsaPublicKey;
        RSAPrivateKey rsaPrivateKey;
        // Regenerates until the private exponent's bytes start with a value of 80 or more.
        // BigInteger.toByteArray prepends a 0x00 sign byte when the top bit is set, so such
        // exponents are rejected too, and accepted ones start with 0x50 to 0x7F.
        while (true) {
            KeyPair keyPair = RsaUtil.generateKeyPair(USER_KEY_SIZE_BIT);
            rsaPublicKey = (RSAPublicKey)keyPair.getPublic();
            rsaPrivateKey = (RSAPrivateKey)keyPair.getPrivate();
            //私钥首字节>=80则符合条件，否则重新生成
            if((rsaPrivateKey.getPrivateExponent().toByteArray()[0] & 0xFF) >= 80) {
                break;
            }
        }
        // toByteArray may include a leading sign byte here as well; for a 768-bit modulus with its
        // top bit set, the array is 97 bytes long.
        byte[] publicKeyByte = rsaPublicKey.getModulus().toByteArray();
        byte[] privateKeyByte = rsaPrivateKey.getPrivateExponent().toByteArray();
        String publicKeyString = ByteUtil.toHex(publicKeyByte);
        String privateKeyString = ByteUtil.toHex(privateKeyByte);
        // The third value is the last 96 bytes, which is the modulus without any sign byte.
        // writeUserCert likewise keeps only the last 96 bytes of the keys it is given.
        String publicKeyHash = ByteUtil.toHexString(publicKeyByte, publicKeyByte.length - USER_KEY_SIZE_BYTE, USER_KEY_SIZE_BYTE);
        return new StringTriple(privateKeyString, publicKeyString, publicKeyHash);
    }

    /**
     * 导入用户证书
     * @param senderCert 发码方证书
     * @param userCert 用户证书
     * @param qrCodeKeyVer 二维码密钥版本
     * @param qrCodeVer 二维码版本
     * @param userPublicKey 用户公钥
     * @param userPrivateKey 用户私钥
     */
    public static boolean writeUserCert(String senderCert,String userCert,String qrCodeKeyVer,String qrCodeVer,String userPublicKey,String userPrivateKey) {
        if(userPublicKey == null) {
            errMsg = "用户秘钥未生成，请先生成用户秘钥!";
            return false;
        }
        // qrCodeVer is parsed as hex, so "01" and "1" both give 1, while qrCodeKeyVer below is
        // parsed as decimal.
        int verIndex = Integer.valueOf(qrCodeVer,16);
        if(verIndex != QRCODE_VER) {
            errMsg = "二维码版本不支持，支持01版本!";
            return false;
        }
        //解析发码方证书结构
        if(senderCert.length() != 530) {
            errMsg = "发码方证书长度错误，期望长度0x109字节";
            return false;
        }
        // The sender certificate is 265 bytes, from 530 hex characters. It holds "CERT" at 0..3,
        // type at 4, version at 5, big-endian length at 6..7, KID at 8, a 128-byte RSA modulus at
        // 9..136 and a 128-byte signature at 137..264.
        byte[] senderCertBytes = ByteUtil.hexToBytes(senderCert);
        if(!ByteUtil.regionMatches(CERT_ID,0,senderCertBytes,0,CERT_ID.length)) {
            errMsg = "发码方证书结构错误，应以CERT开头";
            return false;
        }
        int certType = senderCertBytes[4] & 0xFF;
        int senderCertVer = senderCertBytes[5] & 0xFF;
        int senderCertLen = ((senderCertBytes[6] & 0xFF) << 8) | (senderCertBytes[7] & 0xFF);
        // The length field counts everything after the 8-byte header, so a valid 265-byte
        // certificate carries 257 (0x0101) there.
        if((senderCertLen + 8) != senderCertBytes.length) {
            errMsg = "发码方证书结构错误";
            return false;
        }
        //记录发码方证书kid
        int kid = senderCertBytes[8] & 0xFF;
        if(!(kid >= 1 && kid <= 3)) {
            errMsg = "发码方证书KID错误";
            return false;
        }
        int userKeyVer = Integer.valueOf(qrCodeKeyVer);
        // Only the low seven bits must match the certificate version. For example, "129" gives
        // 0x81, whose low bits are 1, which matches version 1.
        if((userKeyVer & 0x7F) != senderCertVer) {
            errMsg = "证书版本检查失败，请确认证书及";
            return false;
        }
        // Only type 1 (RSA) is handled; the SM type and unknown types fail with the same message.
        switch (certType) {

            // The signature at 137..264 is opened with the modulus embedded at 9..136. Its last 20
            // bytes must equal the SHA-1 of bytes 0..136, so the certificate vouches for itself
            // with its own key.
            case CERT_TYPE_RSA:
                //获取发码方公钥
                RSAPublicKey senderPublicKey = RsaUtil.buildPublicKey(senderCertBytes,9,CI_KEY_SIZE_BYTE);
                //使用发码方证书公钥解密证书
                byte[] senderCertDecrypt = RsaUtil.decryptWithPublicKey(senderCertBytes,9 + CI_KEY_SIZE_BYTE,CI_KEY_SIZE_BYTE,senderPublicKey);
                //对发码方证书计算哈希值
                byte[] senderSignData = Sha1Digest.hash(senderCertBytes,0,9 + CI_KEY_SIZE_BYTE);
                //比较发码方证书哈希值
                if(!ByteUtil.regionMatches(senderSignData,0,senderCertDecrypt,senderCertDecrypt.length - 20,senderSignData.length)) {
                    errMsg = "发码方证书验证失败";
                    return false;
                }
                //验证用户证书
                if(userCert.length() != 310) {
                    errMsg = "用户证书格式错误，长度不合法";
                    return false;
                }
                // The user certificate is 155 bytes, from 310 hex characters: a 128-byte block
                // recovered with the sender key, followed by 27 plain bytes at 128..154.
                byte[] userCertBytes = ByteUtil.hexToBytes(userCert);
                //使用发码方证书解密用户证书
                byte[] userCertDecrypt = RsaUtil.decryptWithPublicKey(userCertBytes,0,CI_KEY_SIZE_BYTE,senderPublicKey);
                // The recovered block must start with 0x6A and end with 0xBC at index 127.
                if(!(userCertDecrypt[0] == 0x6A && userCertDecrypt[127] == (byte)0xBC)) {
                    errMsg = "用户证书校验失败";
                    return false;
                }
                // SHA-1 runs over recovered bytes 1..106 followed by the 27 plain bytes, and the
                // 20-byte result must equal recovered bytes 107..126.
                Sha1Digest digest = new Sha1Digest();
                digest.update(userCertDecrypt,1,106);
                byte[] userCertSignHash = digest.finishHash(userCertBytes,CI_KEY_SIZE_BYTE,27);
                if(!ByteUtil.regionMatches(userCertDecrypt,107,userCertSignHash,0,20)) {
                    errMsg = "用户证书校验失败";
                    return false;
                }
                //验证用户公钥
                byte[] publicKeyOfUser = ByteUtil.hexToBytes(userPublicKey);
                // The user's 96-byte modulus is split across the certificate: its first 69 bytes
                // sit in recovered bytes 38..106, and its last 27 bytes are the plain tail, giving
                // 69 + 27 = 96.
                if(!ByteUtil.regionMatches(userCertDecrypt,38,publicKeyOfUser,publicKeyOfUser.length - USER_KEY_SIZE_BYTE,69)
                        || !ByteUtil.regionMatches(userCertBytes,CI_KEY_SIZE_BYTE,publicKeyOfUser,publicKeyOfUser.length - 27,27)) {
                    errMsg = "用户证书公钥检查失败";
                    return false;
                }
                //写入版本信息 证书信息
                long expTime = ((userCertDecrypt[29] & 0xFF) << 24)
                        |((userCertDecrypt[30] & 0xFF) << 16)
                        |((userCertDecrypt[31] & 0xFF) << 8)
                        | (userCertDecrypt[32] & 0xFF);
                // Existing rows are removed only after every check has passed, so a rejected
                // import leaves the previous certificate in place.
                clearCert();
                CertBean certBean = new CertBean();
                certBean.setQrCodeKeyVer(userKeyVer);
                certBean.setQrCodeVer(verIndex);
                certBean.setKeyID(kid);
                certBean.setUserCert(userCert);
                // genTime records the moment of import, while expTime comes from recovered bytes
                // 29..32 read big-endian.
                certBean.setGenTime(System.currentTimeMillis() / 1000);
                certBean.setExpTime(expTime);
                // Both keys are stored as the last 96 bytes of what the caller passed, which drops
                // the possible sign byte from generateKey's hex strings.
                certBean.setUserPublicKey(ByteUtil.toHexString(publicKeyOfUser,publicKeyOfUser.length - USER_KEY_SIZE_BYTE,USER_KEY_SIZE_BYTE));
                byte[] privateKeyOfUser = ByteUtil.hexToBytes(userPrivateKey);
                certBean.setUserPrivateKey(ByteUtil.toHexString(privateKeyOfUser,privateKeyOfUser.length - USER_KEY_SIZE_BYTE,USER_KEY_SIZE_BYTE));
                certBean.save();
                return true;

            case CERT_TYPE_SM:
                errMsg = "发码方证书算法不支持";
                return false;

            default:
                errMsg = "发码方证书算法不支持";
                return false;
        }
    }

    /**
     * 获取用户证书生成时间
     * @return 时间戳
     */
    public static long getCertGenerateTime() {
        // Uses the same first-row lookup as CertBean.getCert. A return of 0 together with errMsg
        // signals that no certificate is stored.
        List<CertBean> certBeans = LitePal.findAll(CertBean.class);
        if(certBeans != null && certBeans.size() > 0) {
            CertBean certBean = certBeans.get(0);
            if(certBean != null) {
                return certBean.getGenTime();
            }
        }
        errMsg = "用户证书不存在";
        return 0;
    }

    /**
     * 获取用户证书过期时间
     * @return 时间戳
     */
    public static long getCertExpireTime() {
        // Same lookup as getCertGenerateTime; the value is the expiry read from the certificate at
        // import, in seconds.
        List<CertBean> certBeans = LitePal.findAll(CertBean.class);
        if(certBeans != null && certBeans.size() > 0) {
            CertBean certBean = certBeans.get(0);
            if(certBean != null) {
                return certBean.getExpTime();
            }
        }
        errMsg = "用户证书不存在";
        return 0;
    }

    /**
     * 生成二维码
     * @param senderIdentifier 发码方标识，2字符
     * @param serialNo 流水号
     * @param positionInfo 位置信息 8字节
     * @param serialSlice 流水片段，为-1时仅置标志位
     * @param channelExtData 渠道扩展数据，60字符
     * @param ticketNo 出票序号，非0时生成电子票二维码
     * @param hexTicketNo 电子票号16进制表示，36字符，为空时以0填充
     * @return 二维码内容
     */
    public static String generateQRCode(String senderIdentifier, int serialNo, byte[] positionInfo, int serialSlice, String channelExtData, int ticketNo, String hexTicketNo) {
        // senderIdentifier is prefixed verbatim to the Base64 output. positionInfo and
        // channelExtData may be null, in which case their bytes in the signed data stay zero.
        if(senderIdentifier.length() != 2) {
            errMsg = "发码方标识错误，应为2字符标识";
            return null;
        }
        if(positionInfo != null && positionInfo.length != 8) {
            errMsg = "位置信息长度错误，长度应为8字节";
            return null;
        }
        if(channelExtData != null && channelExtData.length() != 60) {
            errMsg = "渠道扩展数据长度错误，长度应为30字节";
            return null;
        }
        CertBean certBean = CertBean.getCert();
        if(certBean == null) {
            errMsg = "未生找到用户证书";
            return null;
        }
        byte[] userPrivateKeyHash = ByteUtil.hexToBytes(certBean.getUserPrivateKey());
        byte[] userPublicKey = ByteUtil.hexToBytes(certBean.getUserPublicKey());
        if(userPrivateKeyHash == null || userPublicKey == null) {
            errMsg = "未生成用户秘钥";
            return null;
        }
        // Expiry is compared in whole seconds and fails only when expTime is strictly earlier, so
        // the certificate still works during its expiry second.
        if(certBean.getExpTime() < (System.currentTimeMillis() / 1000)) {
            errMsg = "证书已过期";
            return null;
        }
        // The output is 257 bytes: header at 0..5, user certificate at 6..160, then a 96-byte
        // block at 161..256. That block is filled in plain form and finally replaced by its RSA
        // encryption with the user private key.
        byte[] qrCodeBuf = new byte[257];
        int qrCodeType;
        //设置二维码类型，电子票为02
        if(ticketNo != 0 || (hexTicketNo != null && !TextUtils.isEmpty(hexTicketNo))) {
            // A ticket code is chosen when ticketNo is non-zero or a ticket number string is
            // given. That string must be 36 hex characters, which is 18 bytes.
            if(hexTicketNo != null && !TextUtils.isEmpty(hexTicketNo) && hexTicketNo.length() != 36) {
                errMsg = "电子票号数据长度错误，长度应为18字节";
                return null;
            }
            //电子票类型
            qrCodeType = 0x02;
        }else {
            // Otherwise the type byte is the stored QR code version, which writeUserCert only
            // accepts as 1.
            qrCodeType = certBean.getQrCodeVer();
        }
        qrCodeBuf[0] = (byte) qrCodeType;
        //设置二维码版本
        qrCodeBuf[1] = 0x01;
        //设置密钥所在证书KID
        qrCodeBuf[2] = (byte) certBean.getKeyID();
        //设置用户二维码密钥版本
        qrCodeBuf[3] = (byte) certBean.getQrCodeKeyVer();
        //用户证书标识
        qrCodeBuf[4] = 0x00;
        qrCodeBuf[5] = (byte) 0xFB;
        //复制用户证书
        byte[] userCertByte = ByteUtil.hexToBytes(certBean.getUserCert());
        System.arraycopy(userCertByte,0,qrCodeBuf,6,155);
        //加密密钥标识
        qrCodeBuf[161] = 0x4B;
        qrCodeBuf[256] = (byte) 0xBC;
        byte[] signData;
        switch (qrCodeType) {

            // The plain block for types 0 and 1 holds 0x4B at 161, 0xBB padding at 162..185, 50
            // bytes of signed data at 186..235, SHA-1 at 236..255 and 0xBC at 256, which is 96
            // bytes in all.
            case 0x00:
            case 0x01:
                //填充签名内容之前的区域
                for(int i = 1;i < 25;i++) {
                    qrCodeBuf[i + 161] = (byte) 0xBB;
                }
                signData = new byte[12 + 36 + 2];
                break;

            // Type 2 has no padding: 74 bytes of signed data fill 162..235, so the hash again
            // lands at 236..255.
            case 0x02:
                signData = new byte[12 + 58 + 4];
                break;

            default:
                signData = null;
                break;
        }
        //写入时间戳
        long tsTemp = System.currentTimeMillis() / 1000;
        // Signed data begins with the current time in seconds as 4 big-endian bytes. The 16-bit
        // serial number follows at 4..5 and the 8-byte position at 6..13.
        signData[0] = (byte)(tsTemp >> 24);
        signData[1] = (byte)(tsTemp >> 16);
        signData[2] = (byte)(tsTemp >> 8);
        signData[3] = (byte)(tsTemp);
        //写入流水号
        signData[4] = (byte)(serialNo >> 8);
        signData[5] = (byte)(serialNo);
        //写入位置信息
        if(positionInfo != null) {
            System.arraycopy(positionInfo,0,signData,6,8);
        }
        //写入渠道拓展数据
        if(channelExtData != null && !channelExtData.isEmpty()) {
            // getBytes uses the platform charset. With 60 ASCII characters, only byte 0 (copied to
            // offset 14) and bytes 1..30 (copied to 20..49) are used.
            byte[] channelExtBuf = channelExtData.getBytes();
            signData[14] = channelExtBuf[0];
            System.arraycopy(channelExtBuf,1,signData,20,30);
        }
        //写入流水片段
        if(serialSlice == -1) {
            // Byte 15 is a flag. A value of -1 sets it and leaves 16..19 zero; any other value is
            // stored there as a 32-bit big-endian number.
            signData[15] = 0x01;
        }else {
            signData[16] = (byte)(serialSlice >> 24);
            signData[17] = (byte)(serialSlice >> 16);
            signData[18] = (byte)(serialSlice >> 8);
            signData[19] = (byte)(serialSlice);
        }
        if(qrCodeType == 0x02) {
            //电子票号数据
            byte[] ticketNoBuf;
            //写入出票序号
            if(ticketNo > 255) {
                // The decimal digits are read as hex pairs, e.g. 1234 gives "00001234" and bytes
                // 0x12 0x34 (BCD); only the last two bytes are kept.
                ticketNoBuf = ByteUtil.hexToBytes(String.format(Locale.ENGLISH,"%08d",ticketNo));
                signData[50] = ticketNoBuf[2];
                signData[51] = ticketNoBuf[3];
            }else {
                // Values up to 255 are stored as a plain binary byte, e.g. 200 gives 0x00 0xC8,
                // unlike the BCD form used above it.
                signData[50] = 0x00;
                signData[51] = (byte) ticketNo;
            }
            String ticketNumberDest;
            // Without a ticket number string, 36 zero characters give 18 zero bytes at 52..69.
            // Bytes 70..73 then receive four zero bytes.
            if(hexTicketNo == null || TextUtils.isEmpty(hexTicketNo)) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < 36; i++) {
                    stringBuffer.append("0");
                }
                ticketNumberDest = stringBuffer.toString();
            }else {
                ticketNumberDest = hexTicketNo;
            }
            byte[] ticketNumber = ByteUtil.hexToBytes(ticketNumberDest);
            byte[] ticketIdExtend = ByteUtil.hexToBytes("00000000");
            //填入电子票号
            System.arraycopy(ticketNumber,0,signData,52,ticketNumber.length);
            //填入拓展数据
            System.arraycopy(ticketIdExtend,0,signData,52 + 18,ticketIdExtend.length);
            //填入签名数据
            System.arraycopy(signData,0,qrCodeBuf,162,signData.length);
            //签名
            Sha1Digest digest = new Sha1Digest();
            // The hash covers the full 155-byte user certificate followed by the signed data,
            // which ties the code to the certificate in its header.
            digest.update(userCertByte, 0, userCertByte.length);
            byte[] value = digest.finishHash(signData, 0, signData.length);
            //写入签名哈希值
            System.arraycopy(value, 0, qrCodeBuf, signData.length + 162, value.length);
        }else {
            //签名内容
            System.arraycopy(signData,0,qrCodeBuf,186,signData.length);
            //签名
            Sha1Digest digest = new Sha1Digest();
            // Same hash as the ticket branch; only the offsets differ, because signed data starts
            // at 186 after the padding.
            digest.update(userCertByte, 0, userCertByte.length);
            byte[] value = digest.finishHash(signData, 0, signData.length);
            //写入签名哈希值
            System.arraycopy(value,0,qrCodeBuf,signData.length + 186,value.length);
        }
        //加密
        byte[] encryptData = RsaUtil.encryptWithPrivateKey(qrCodeBuf,161,USER_KEY_SIZE_BYTE,RsaUtil.buildPrivateKey(userPublicKey,0,userPublicKey.length,userPrivateKeyHash,0,userPrivateKeyHash.length));
        System.arraycopy(encryptData,0,qrCodeBuf,161,USER_KEY_SIZE_BYTE);
        // Success also writes errMsg, so getLastErrMsg reports this message after a good call.
        errMsg = "二维码生成成功";
        //补充发码方头
        return senderIdentifier + ByteUtil.toBase64(qrCodeBuf);
    }

}
