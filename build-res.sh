#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar (their classes into target/classes, the test
# libraries' into target/test-classes) and makes R and the resource apk with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
rm -rf aar-x && mkdir -p aar-x classes test-classes generated-sources/aapt
RES="" PKGS=""
for a in $(find aar -name '*.aar' | sort); do
    d=aar-x/$(echo "$a" | tr / _)
    unzip -qo "$a" -d "$d"
    case "$a" in
        */androidx/test/*) out=test-classes ;;
        *) out=classes
           [ -d "$d/res" ] && RES="$RES -S $d/res"
           PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)" ;;
    esac
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'
    done
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $RES \
    --extra-packages "$(echo $PKGS | tr ' ' '\n' | sort -u | paste -sd:)" \
    -J generated-sources/aapt -F tvallchannel.ap_
