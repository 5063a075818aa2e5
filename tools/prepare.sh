#!/bin/bash
# Run by maven-antrun-plugin in generate-sources (cwd = project root).
# 1) copies src/main/java, less the files on left-out.txt, to target/src-main (the compiled source root);
# 2) puts the AARs' classes on the class path; 3) compiles resources with Debian's aapt v1 into R.java + target/app.ap_
set -euo pipefail
T=target; AARS=$T/aars; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p src/main/assets
rm -rf $T/src-main && cp -r src/main/java $T/src-main
{ grep -v '^\s*\(#\|$\)' "${LEFT_OUT:-left-out.txt}" || true; } | sed 's#^src/main/java/##' | (cd $T/src-main && xargs -r rm -f)
mkdir -p $T/classes $T/generated-sources/r $T/aar-res $AARS
for a in $T/aar-files/*.aar; do
  n=$(basename "$a" .aar); [ -d $AARS/$n ] || unzip -qo "$a" -d $AARS/$n
done
if [ ! -f $T/classes/.aars-unpacked ]; then
  for j in $AARS/*/classes.jar $AARS/*/libs/*.jar; do
    [ -f "$j" ] || continue; unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
  touch $T/classes/.aars-unpacked
fi
# aapt v1 has no "navigation" resource type: graphs are compiled as xml resources (NavInflater reads either)
rm -rf $T/res && cp -r src/main/res $T/res
if [ -d $T/res/navigation ]; then
  mkdir -p $T/res/xml && mv $T/res/navigation/* $T/res/xml/ && rmdir $T/res/navigation
  grep -rl '@navigation/' $T/res | xargs -r sed -i 's#@navigation/#@xml/#g'  || true
fi
SARGS=(-S $T/res); PKGS=()
for d in $AARS/*/; do
  n=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  [ -n "$p" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf $T/aar-res/$n; cp -r "$d/res" $T/aar-res/$n
    SARGS+=(-S $T/aar-res/$n)
  fi
done
python3 tools/fix-res.py $T/aar-res "lStar=0x01010647"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx com.zenmetec.challenges | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${SARGS[@]}" -I $FW \
  --extra-packages "$EXTRA" -A src/main/assets \
  -J $T/generated-sources/r -F $T/app.ap_
python3 tools/fix-r.py $T/generated-sources/r $T/stripped-styleables.json
