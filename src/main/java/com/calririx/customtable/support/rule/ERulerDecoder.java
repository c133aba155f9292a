/*
 * Decodes one ruler notification, given as 24 hex characters, into a RulerData. After an FFFF
 * header, five 4-character fields hold length, angle, battery, AD and version. Each field is
 * rotated right by 2 bits with croR and, except for version, XORed with YHM.
 */
package com.calririx.customtable.support.rule;

import java.io.Serializable;

public enum ERulerDecoder {
    S();
    private static final int YHM=35244;
    public RulerData getRulerSize(String src){
        RulerData data = new RulerData(src);
        // Input with the wrong length or header returns data whose numeric fields are all 0, which
        // isInvalid rejects. The header check is case-sensitive, so lowercase ffff fails too.
        if (src == null || src.length() !=24)
            return data;
        if (!"FFFF".equals(src.substring(0,4)))
            return data;
        String lenstr=src.substring(4,8);
        String anglestr=src.substring(8,12);
        String batstr=src.substring(12,16);
        String adstr=src.substring(16,20);
        String verstr=src.substring(20,24);
        lenstr=removeInvalidCharacter(lenstr);
        batstr=removeInvalidCharacter(batstr);
        // A non-hex character in any field makes Integer.parseInt throw NumberFormatException,
        // which is not caught here.
        data.ad=xor(croR(Integer.parseInt(adstr,16), 2));
        data.version = croR(Integer.parseInt(verstr, 16), 2);
        data.len=xor(croR(Integer.parseInt(lenstr, 16), 2));
        data.battery=xor(croR(Integer.parseInt(batstr, 16), 2));
        int ang = croR(Integer.parseInt(anglestr, 16), 2);
        // 0xEEEE is tested after the rotation but before the XOR and gives angle 0.
        if (ang == 0xEEEE) {
            data.angle = 0;
        } else {
            data.angle=xor(ang)* 0.1f;
        }
        return data;
    }
    // Rotates a 16-bit value right: the low n bits are moved up to bit 14.
    public  int croR(int srcint, int n) {
        // With n=2, 0x0005 gives 5/4=1 and (5%4)*16384=0x4000, so the result is 0x4001.
        return (int) (srcint / Math.pow(2, n))
                | (int) (srcint % (Math.pow(2, n)) * Math.pow(2, 14));
    }
    private  String removeInvalidCharacter(String source) {
        if (source != null&&!"".equals(source))
            return source.replaceAll(" ", "").replaceAll("\\?", "");
        return "";
    }

    private int xor(int source) {
        return  (source ^ YHM);
    }

    public static class RulerData implements Serializable{
        public int len=0;
        public int battery;
        public float angle;
        public float ad;
        public float version;
        public String hex;

        public RulerData(String hex) {
            this.hex = hex;
        }

        @Override
        public String toString() {
            return "hex:" +hex +
                    ",battery:" +battery+"%" +
                    ", angle:" + angle+"°" +
                    ", len:" + len+"mm";
        }
        public boolean isInvalid() {
            // True only when all three values are below 1; any positive length, battery or angle
            // passes.
            return (this.battery < 1) && (this.len < 1) && (this.angle < 1f);
        }

        public String displayLenInSelectedUnitOption(int pos) {
            return formatLenInSelectedUnitAsDisplay(this.len, pos);
        }
        public static String formatLenInSelectedUnitAsDisplay(Integer len, int pos) {
            // len is divided by 10, and for pos 1 also multiplied by 0.393700788, so len 254 shows
            // "10.0" and any other pos shows "25.4".
            if (pos==1) {
                return String.format("%.1f", len / 10.0 * 0.393700788);
            } else {
                return String.format("%.1f", len / 10.0);
            }
        }
    }
}
