#!/bin/sh
# Unpacks the AAR dependencies into target/classes, then makes R and the resource package
# (target/app.ap_, read by Robolectric) with Debian's aapt. The compiled classes are cleared
# first, since app R ids are inlined into them.
set -e
t=target
rm -rf $t/classes $t/aar $t/r
mkdir -p $t/classes $t/aar $t/r
res=""
pkgs=""
for a in $t/aars/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'; fi
    if [ -d "$d/res" ]; then
        res="$res -S $d/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
    --extra-packages "${pkgs#:}" -J $t/r -F $t/app.ap_
javac -nowarn -source 8 -target 8 -d $t/classes $(find $t/r -name R.java)
